/*
 * Forwards an advised ChangeFacePreviewActivity call to the static makeVideoFaceAfterCheck helper,
 * unpacking the activity, a ChangeFaceBean, a File and the JoinPoint from state.
 */
package bridge

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.io.File

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker2: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // The four slots are activity, bean, File, JoinPoint in that order; a null bean or File
        // passes the casts unchanged.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as ChangeFaceBean?
        val p2 = state[2] as File?
        val p3 = state[3] as JoinPoint?
        p0?.makeVideoFaceAfterCheck(p1, p2)
        return null
    }
}
