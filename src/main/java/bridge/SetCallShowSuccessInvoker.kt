/*
 * Sends an advised SetCallShowSuccessActivity click to the static handleClick helper, with the
 * activity, View and JoinPoint taken from state.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.SetCallShowSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetCallShowSuccessInvoker: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slots are activity, View, JoinPoint in that order; run never reads args.
        val p0 = state[0] as SetCallShowSuccessActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
