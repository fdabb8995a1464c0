/*
 * Replays an advised SaveVideoFaceSuccessActivity click by passing the activity, clicked View and
 * JoinPoint from state to handleClickEvent.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SaveVideoFaceSuccessInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // The three slots must stay in this order; a null View or activity goes through the casts
        // unchanged.
        val p0 = state[0] as SaveVideoFaceSuccessActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.handleClickEvent(p1)
        return null
    }
}
