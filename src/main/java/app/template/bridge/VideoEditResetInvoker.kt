/*
 * Casts slot 0 of a to VideoTemplateEditingActivity and slot 1 to c_2, then calls
 * onClipSelectAction with them and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity

class VideoEditResetInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplateEditingActivity
        activity.startMaterialSelectActivity()
        return null
    }
}
