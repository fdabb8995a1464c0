/*
 * When g runs, casts entries 0 to 2 of the inherited array to UnlockAllCallShowPayActivity, View
 * and c_2, passes them to handleViewClick, and returns null.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity
import org.aspectj.runtime.internal.AroundClosure

open class UnlockCallShowPayAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as UnlockAllCallShowPayActivity).onClick(state[1] as View)
        return null
    }
}
