/*
 * Casts the first two slots of a to an ImageTemplateEditingActivity and an effectPicture, then
 * calls showExportWaiting and returns null without a result.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity

class ImageEditRefreshInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as ImageTemplateEditingActivity
        activity.showExportingXPopup()
        return null
    }
}
