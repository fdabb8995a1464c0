/*
 * Hands the captured activity and JoinPoint of an advised ChangeVideoFaceSuccessActivity call to
 * the static requestVideoSaveRetry helper.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeVideoFaceSuccessInvoker8: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Each index must hold the type cast here, or ClassCastException is thrown.
        val p0 = state[0] as ChangeVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestVideoSaveRetry()
        return null
    }
}
