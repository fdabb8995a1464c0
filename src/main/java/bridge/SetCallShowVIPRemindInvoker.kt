/*
 * Forwards an advised SetCallShowVIPRemindActivity click to the static handleClick helper using
 * the activity, View and JoinPoint from state.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.SetCallShowVIPRemindActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetCallShowVIPRemindInvoker: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Order is activity, View, JoinPoint; a null View passes the cast without error.
        val p0 = state[0] as SetCallShowVIPRemindActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
