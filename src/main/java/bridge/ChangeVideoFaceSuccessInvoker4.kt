/*
 * Replays an advised ChangeVideoFaceSuccessActivity click by handing the activity, clicked View
 * and JoinPoint from state to the static handleClick helper.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeVideoFaceSuccessInvoker4: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Order is activity, View, JoinPoint; a wrong type in any slot throws ClassCastException.
        val p0 = state[0] as ChangeVideoFaceSuccessActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.handleClick(p1)
        return null
    }
}
