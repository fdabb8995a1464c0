/*
 * Forwards an advised SetCallShowPayActivity click to the static handleClick helper using the
 * activity, View and JoinPoint captured in state.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.SetCallShowPayActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetCallShowPayInvoker1: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slots must stay in the order activity, View, JoinPoint; nulls pass the casts.
        val p0 = state[0] as SetCallShowPayActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
