/*
 * Casts slots 0 to 2 of a to the activity, an NvsVideoClip and an effectPicture, calls
 * onClipCutAction with them and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import com.meicam.sdk.NvsVideoClip

class VideoClipSelectInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    @Throws(NoSuchMethodException::class)
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplateEditingActivity
        val clip = state[1] as NvsVideoClip
        activity.startMaterialCutActivity(clip)
        return null
    }
}
