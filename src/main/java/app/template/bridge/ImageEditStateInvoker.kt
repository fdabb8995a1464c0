/*
 * Casts slot 0 of a to ImageTemplateEditingActivity and slot 1 to c_2, then calls pickImage with
 * them. A slot of the wrong type throws ClassCastException.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity

class ImageEditStateInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as ImageTemplateEditingActivity
        activity.openAppGallery()
        return null
    }
}
