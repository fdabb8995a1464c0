/*
 * Passes the captured activity and JoinPoint of an advised ChangePictureFaceSuccessActivity call
 * to the static submitImageUrl helper.
 */
package bridge

import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangePictureFaceSuccessInvoker3: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Only state is read, so arguments handed to proceed never reach submitImageUrl.
        val p0 = state[0] as ChangePictureFaceSuccessActivity?
        val p1 = state[1] as JoinPoint?
        p0?.startDownloadImage()
        return null
    }
}
