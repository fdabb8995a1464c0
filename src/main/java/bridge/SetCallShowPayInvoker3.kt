/*
 * Passes the activity and JoinPoint held in state to SetCallShowPayActivity.onSetCallShowReady.
 */
package bridge

import com.elvivan.module.common.face.activity.SetCallShowPayActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetCallShowPayInvoker3: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // A wrong type at index 0 or 1 throws ClassCastException before the helper runs.
        val p0 = state[0] as SetCallShowPayActivity?
        val p1 = state[1] as JoinPoint?
        p0?.setHuaweiVideoRingtone()
        return null
    }
}
