/*
 * Replays a stored call: run ignores its arguments, casts state[0] to CallShowManageActivity,
 * calls removeCallShow and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.CallShowManageActivity
import org.aspectj.runtime.internal.AroundClosure

class CallShowManageRefreshAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as CallShowManageActivity).removeCallShow()
        return null
    }

}
