/*
 * Takes a MaterialSelectActivity, the clicked View and an effectPicture from slots 0 to 2 of a,
 * forwards them to onStartMakeClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.MaterialSelectActivity
import em.c_2

class MaterialSelectViewInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as MaterialSelectActivity
        val view = state[1] as View
        val effectPicture = state[2] as c_2
        MaterialSelectActivity.onStartMakeClick(activity, view, effectPicture);
        return null
    }
}
