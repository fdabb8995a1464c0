/*
 * Casts slots 0 to 2 of a to a SearchActivity, the clicked View and an effectPicture, calls
 * onFinishClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.SearchActivity

class SearchViewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as SearchActivity
        val view = state[1] as View
        activity.onClick(view)
        return null
    }
}
