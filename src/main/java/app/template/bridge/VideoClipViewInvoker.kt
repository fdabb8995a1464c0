/*
 * Unpacks four slots of a, in this order: activity, View, NvsVideoClip, then effectPicture. It
 * hands them to showClipEditPopup and returns null. A mismatched slot type throws
 * ClassCastException before the call.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import com.meicam.sdk.NvsVideoClip

class VideoClipViewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplateEditingActivity
        val view = state[1] as View
        val clip = state[2] as NvsVideoClip
        activity.showClipEditXPop(view, clip)
        return null
    }
}
