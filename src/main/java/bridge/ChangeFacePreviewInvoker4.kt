/*
 * Invokes ChangeFacePreviewActivity.openVipCenterForResult with the activity and JoinPoint stored
 * in the closure state.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker4: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Only state is read; values given to proceed in args are not forwarded.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as JoinPoint?
        p0?.openVipCenterForResult()
        return null
    }
}
