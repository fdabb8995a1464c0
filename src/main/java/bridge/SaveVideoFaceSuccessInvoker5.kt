/*
 * Hands the captured activity and JoinPoint of an advised SaveVideoFaceSuccessActivity call to the
 * static retryCreateVideo helper.
 */
package bridge

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SaveVideoFaceSuccessInvoker5: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // A mismatched type at either index throws ClassCastException before the helper runs.
        val p0 = state[0] as SaveVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.retryCreateVideo()
        return null
    }
}
