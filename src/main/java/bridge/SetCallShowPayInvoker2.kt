/*
 * Calls SetCallShowPayActivity.submitOrder with the activity and JoinPoint read from the closure
 * state.
 */
package bridge

import com.elvivan.module.common.face.activity.SetCallShowPayActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetCallShowPayInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, index 1 the JoinPoint; null passes both casts.
        val p0 = state[0] as SetCallShowPayActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestDownloadPermission()
        return null
    }
}
