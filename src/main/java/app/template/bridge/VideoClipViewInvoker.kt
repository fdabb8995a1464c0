/*
 * Unpacks four slots of a, in this order: activity, View, NvsVideoClip, then effectPicture. It
 * hands them to showClipEditPopup and returns null. A mismatched slot type throws
 * ClassCastException before the call.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import com.meicam.sdk.NvsVideoClip
import em.c_2

class VideoClipViewInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as VideoTemplateEditingActivity
        val view = state[1] as View
        val clip = state[2] as NvsVideoClip
        val effectPicture = state[3] as c_2
        VideoTemplateEditingActivity.showClipEditPopup(activity, view, clip, effectPicture);
        return null
    }
}
