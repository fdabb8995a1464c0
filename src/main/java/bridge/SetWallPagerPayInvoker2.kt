/*
 * Forwards the captured activity and JoinPoint of an advised SetWallPagerPayActivity call to the
 * static loadVideoPlayback helper.
 */
package bridge

import com.elvivan.module.common.face.activity.SetWallPagerPayActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class SetWallPagerPayInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // run reads only state, never args, so values handed to proceed are not passed on.
        val p0 = state[0] as SetWallPagerPayActivity?
        val p1 = state[1] as JoinPoint?
        p0?.requestDownloadPermission()
        return null
    }
}
