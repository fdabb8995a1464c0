/*
 * Casts slot 0 of a to ImageTemplateEditingActivity and slot 1 to c_2, then calls pickImage with
 * them. A slot of the wrong type throws ClassCastException.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity
import em.c_2

class ImageEditStateInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as ImageTemplateEditingActivity
        val effectPicture = state[1] as c_2
        ImageTemplateEditingActivity.pickImage(activity, effectPicture);
        return null
    }
}
