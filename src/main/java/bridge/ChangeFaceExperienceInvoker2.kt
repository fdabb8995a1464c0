/*
 * Invokes ChangeFaceExperienceActivity.openCourseActivity with the activity and JoinPoint held in
 * state once the advice proceeds.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFaceExperienceInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slot 0 is the activity, slot 1 the JoinPoint; values passed to proceed in args are not
        // used.
        val p0 = state[0] as ChangeFaceExperienceActivity?
        val p1 = state[1] as JoinPoint?
        p0?.startCourseActivity()
        return null
    }
}
