/*
 * Routes an advised SaveVideoFaceSuccessActivity call carrying a ChangeFaceBean to the static
 * submitFaceVideo helper, reading every value from the captured state.
 */
package bridge

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SaveVideoFaceSuccessInvoker3: AroundClosure {
    /**
     * The state array goes to AroundClosure, which keeps it for run to read.
     */
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slots are activity, ChangeFaceBean, JoinPoint in that order; a null bean passes the
        // cast.
        val p0 = state[0] as SaveVideoFaceSuccessActivity?
        val p1 = state[1] as ChangeFaceBean?
        val p2 = state[2] as JoinPoint?
        p0?.submitFaceVideo(p1)
        return null
    }
}
