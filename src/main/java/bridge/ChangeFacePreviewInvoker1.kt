/*
 * Runs ChangeFacePreviewActivity.loadRewardAdWithLoading with the activity and JoinPoint held in
 * state once the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker1: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slot 0 is the activity and slot 1 the JoinPoint; run ignores args.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as JoinPoint?
        p0?.loadRewardAdWithLoading()
        return null
    }
}
