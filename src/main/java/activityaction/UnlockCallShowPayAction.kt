/*
 * When g runs, casts entries 0 to 2 of the inherited array to UnlockAllCallShowPayActivity, View
 * and c_2, passes them to handleViewClick, and returns null.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity
import em.c_2
import km.a

open class UnlockCallShowPayAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        UnlockAllCallShowPayActivity.handleViewClick(state[0] as UnlockAllCallShowPayActivity, state[1] as View, state[2] as c_2)
        return null
    }
}
