/*
 * When g runs, casts entries 0 and 1 of the inherited array to WebViewActivity and c_2, passes
 * them to dismissLoadingDialog, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.WebViewActivity
import em.c_2
import km.a

open class WebViewAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        WebViewActivity.dismissLoadingDialog(state[0] as WebViewActivity, state[1] as c_2)
        return null
    }
}
