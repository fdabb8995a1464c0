/*
 * Runs ChangeVideoFaceSuccessActivity.requestVideoSaveOnSuccess with the activity and JoinPoint
 * stored in state.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeVideoFaceSuccessInvoker7: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slot 0 is the activity and slot 1 the JoinPoint; run always returns null to the proceed
        // call.
        val p0 = state[0] as ChangeVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestVideoSaveOnSuccess()
        return null
    }
}
