/*
 * Passes the activity and JoinPoint held in state to
 * SaveVideoFaceSuccessActivity.applyCallShowAfterPermission when the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SaveVideoFaceSuccessInvoker1: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slot order matters: activity at 0, JoinPoint at 1, matching the helper's parameter
        // order.
        val p0 = state[0] as SaveVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.applyCallShowAfterPermission()
        // run always yields null as the proceed result.
        return null
    }
}
