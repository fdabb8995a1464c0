/*
 * Runs SaveVideoFaceSuccessActivity.requestCreateVideo with the activity and JoinPoint captured in
 * state when the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SaveVideoFaceSuccessInvoker4: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 must hold the activity and index 1 the JoinPoint, or the cast throws.
        val p0 = state[0] as SaveVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestCreateVideo()
        return null
    }
}
