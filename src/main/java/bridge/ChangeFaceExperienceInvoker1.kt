/*
 * Forwards an advised ChangeFaceExperienceActivity click to the static handleViewClick helper
 * using the activity, View and JoinPoint stored in state.
 */
package bridge

import android.view.View
import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFaceExperienceInvoker1: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // run ignores args; only the three captured state slots, in this order, reach the helper.
        val p0 = state[0] as ChangeFaceExperienceActivity?
        val p1 = state[1] as View?
        val p2 = state[2] as JoinPoint?
        p0?.onClick(p1!!)
        return null
    }
}
