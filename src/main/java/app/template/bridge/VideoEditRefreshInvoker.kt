/*
 * Casts slot 0 of a to VideoTemplateEditingActivity and slot 1 to c_2, then calls
 * compileTimelineExport with both and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity
import em.c_2

class VideoEditRefreshInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as VideoTemplateEditingActivity
        val effectPicture = state[1] as c_2
        VideoTemplateEditingActivity.compileTimelineExport(activity, effectPicture);
        return null
    }
}
