/*
 * Forwards the activity and JoinPoint captured in state to
 * ChangeVideoFaceSuccessActivity.requestVideoSaveAfterAd when the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeVideoFaceSuccessInvoker6: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // A mismatched type at either slot throws ClassCastException before the helper is reached.
        val p0 = state[0] as ChangeVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestVideoSaveAfterAd()
        return null
    }
}
