/*
 * Unpacks the captured state of an advised SetWallPagerPayActivity call and hands it to the static
 * reportVideoSelected helper.
 */
package bridge

import com.elvivan.module.common.face.activity.SetWallPagerPayActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetWallPagerPayInvoker1 : AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // The activity sits at index 0 and the JoinPoint at 1; null passes these nullable casts,
        // while a wrong type throws ClassCastException.
        val p0 = state[0] as SetWallPagerPayActivity?
        val p1 = state[1] as JoinPoint?
        p0?.setWallPager()
        return null
    }
}
