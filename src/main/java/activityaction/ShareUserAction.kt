/*
 * When g runs, casts entries 0 and 1 of the inherited array to ShareUserActivity and c_2, passes
 * them to hideLoading, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.ShareUserActivity
import em.c_2
import km.a

open class ShareUserAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        ShareUserActivity.hideLoading(state[0] as ShareUserActivity, state[1] as c_2)
        return null
    }
}
