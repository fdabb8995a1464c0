/*
 * Runs ChangeFacePreviewActivity.pickAndCropImage with the activity and JoinPoint captured in
 * state once the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker5: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slot 0 must be the activity and slot 1 the JoinPoint, or the cast throws.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as JoinPoint?
        p0?.pickAndCropImage()
        return null
    }
}
