/*
 * Replays an advised ChangeFaceExperienceSuccessActivity click by handing the activity, clicked
 * View and JoinPoint from state to the static onBackClicked helper.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.ChangeFaceExperienceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFaceExperienceSuccessInvoker: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, 1 the View, 2 the JoinPoint; a wrong type at any of them throws
        // ClassCastException.
        val p0 = state[0] as ChangeFaceExperienceSuccessActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
