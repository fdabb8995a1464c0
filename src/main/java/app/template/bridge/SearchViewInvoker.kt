/*
 * Casts slots 0 to 2 of a to a SearchActivity, the clicked View and an effectPicture, calls
 * onFinishClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.SearchActivity
import em.c_2

class SearchViewInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as SearchActivity
        val view = state[1] as View
        val effectPicture = state[2] as c_2
        SearchActivity.onFinishClick(activity, view, effectPicture);
        return null
    }
}
