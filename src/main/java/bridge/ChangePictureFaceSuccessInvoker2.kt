/*
 * Calls ChangePictureFaceSuccessActivity.startVipCenterActivity with the activity and JoinPoint
 * stored in the closure state.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangePictureFaceSuccessInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // The slot order activity then JoinPoint must match the helper's parameters; a wrong type
        // throws ClassCastException.
        val p0 = state[0] as ChangePictureFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.startIAAVIPCenterActivity()
        return null
    }
}
