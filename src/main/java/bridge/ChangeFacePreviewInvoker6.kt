/*
 * Calls ChangeFacePreviewActivity.openCameraForResult with the activity and JoinPoint held in the
 * closure state.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker6: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity and index 1 the JoinPoint; nulls pass the nullable casts
        // unchanged.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as JoinPoint?
        p0?.openCameraForResult()
        return null
    }
}
