/*
 * Casts the first two slots of a to an ImageTemplateEditingActivity and an effectPicture, then
 * calls showExportWaiting and returns null without a result.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity
import em.c_2

class ImageEditRefreshInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as ImageTemplateEditingActivity
        val effectPicture = state[1] as c_2
        ImageTemplateEditingActivity.showExportWaiting(activity, effectPicture);
        return null
    }
}
