/*
 * Replays a stored call: run ignores its arguments, casts state[0] to CallShowManageActivity and
 * state[1] to ChangeFaceBean, then calls startCallShowDetailsActivity and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import org.aspectj.runtime.internal.AroundClosure

class CallShowManageFaceAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as CallShowManageActivity).startCallShowDetailsActivity(
            p1 as ChangeFaceBean,
        )
        return null
    }

}
