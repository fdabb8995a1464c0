/*
 * Casts slots 0 to 2 of a to the activity, an NvsVideoClip and an effectPicture, calls
 * onClipCutAction with them and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import com.meicam.sdk.NvsVideoClip
import em.c_2

class VideoClipSelectInvoker(params: Array<Any?>) : km.a(params) {
    @Throws(NoSuchMethodException::class)
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as VideoTemplateEditingActivity
        val clip = state[1] as NvsVideoClip
        val effectPicture = state[2] as c_2
        VideoTemplateEditingActivity.onClipCutAction(activity, clip, effectPicture);
        return null
    }
}
