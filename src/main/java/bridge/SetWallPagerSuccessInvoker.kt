/*
 * Carries an advised SetWallPagerSuccessActivity click through to the static handleClick helper,
 * with the activity, View and JoinPoint taken from state.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.SetWallPagerSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetWallPagerSuccessInvoker: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, 1 the clicked View, 2 the JoinPoint; any other type in a slot
        // throws ClassCastException.
        val p0 = state[0] as SetWallPagerSuccessActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
