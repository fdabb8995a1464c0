/*
 * Takes an ImageTemplateEditingActivity, the clicked View and an effectPicture from slots 0 to 2
 * of a, passes them to handleClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity
import em.c_2

class ImageEditViewInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as ImageTemplateEditingActivity
        val view = state[1] as View
        val effectPicture = state[2] as c_2
        ImageTemplateEditingActivity.handleClick(activity, view, effectPicture);
        return null
    }
}
