/*
 * Hands the captured activity and JoinPoint of an advised ChangeVideoFaceSuccessActivity call to
 * the static finishCallShowSetting helper.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeVideoFaceSuccessInvoker1: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Each index must hold the type cast here, or ClassCastException is thrown before the
        // helper runs.
        val p0 = state[0] as ChangeVideoFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.finishCallShowSetting()
        return null
    }
}
