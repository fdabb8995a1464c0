/*
 * Takes a VideoTemplateSaveSuccessActivity, the clicked View and an effectPicture from slots 0 to
 * 2 of a, forwards them to handleClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.VideoTemplateSaveSuccessActivity
import em.c_2

class SaveSuccessViewInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as VideoTemplateSaveSuccessActivity
        val view = state[1] as View
        val effectPicture = state[2] as c_2
        VideoTemplateSaveSuccessActivity.handleClick(activity, view, effectPicture);
        return null
    }
}
