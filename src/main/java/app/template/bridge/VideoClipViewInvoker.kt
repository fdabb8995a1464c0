/*
 * Unpacks four slots of a, in this order: activity, View, NvsVideoClip, then effectPicture. It
 * hands them to showClipEditPopup and returns null. A mismatched slot type throws
 * ClassCastException before the call.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import com.meicam.sdk.NvsVideoClip
import org.aspectj.lang.JoinPoint

class VideoClipViewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplateEditingActivity
        val view = state[1] as View
        val clip = state[2] as NvsVideoClip
        val effectPicture = state[3] as JoinPoint
        VideoTemplateEditingActivity.showClipEditPopup(activity, view, clip, effectPicture);
        return null
    }
}
