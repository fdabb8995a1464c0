/*
 * Takes the five values in a, reading from a rather than from g's params argument, and forwards
 * them to VideoTemplateEditingActivity.launchCrop, then returns null.
 */
package app.template.bridge

import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import em.c_2
import km.e_2

class VideoClipUpdateInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as VideoTemplateEditingActivity
        val bean = state[1] as VideoTemplateClipBean
        // Slots 2 and 3 go through e_2.j before use as width and height, while the other slots are
        // cast directly.
        val width = e_2.j(state[2])
        val height = e_2.j(state[3])
        val effectPicture = state[4] as c_2
        VideoTemplateEditingActivity.launchCrop(activity, bean, width, height, effectPicture);
        return null
    }
}
