/*
 * Forwards an advised ChangeFaceExperienceActivity call to the static showCourseDialog helper,
 * unpacking the activity, a flag and the JoinPoint from state.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFaceExperienceInvoker3: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // state[1] holds a boxed flag that Conversions.booleanValue turns into a primitive Boolean
        // before it reaches showCourseDialog.
        val p0 = state[0] as ChangeFaceExperienceActivity?
        val p1 = Conversions.booleanValue(state[1])
        val p2 = state[2] as JoinPoint?
        p0?.showCourseXPopup(p1)
        return null
    }
}
