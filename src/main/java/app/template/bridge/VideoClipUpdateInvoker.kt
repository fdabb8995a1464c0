/*
 * Takes the five values in a, reading from a rather than from g's params argument, and forwards
 * them to VideoTemplateEditingActivity.launchCrop, then returns null.
 */
package app.template.bridge

import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import org.aspectj.runtime.internal.Conversions

class VideoClipUpdateInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplateEditingActivity
        val bean = state[1] as VideoTemplateClipBean
        // Slots 2 and 3 go through e_2.j before use as width and height, while the other slots are
        // cast directly.
        val width = Conversions.floatValue(state[2])
        val height = Conversions.floatValue(state[3])
        activity.startCropActivity(bean, width, height)
        return null
    }
}
