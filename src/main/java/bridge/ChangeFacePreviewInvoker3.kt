/*
 * Routes an advised ChangeFacePreviewActivity call to the static makePictureFaceAfterCheck helper,
 * with the activity, a ChangeFaceBean, two lists and the JoinPoint read from state.
 */
package bridge

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeFacePreviewInvoker3: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Slots run activity, bean, list, list, JoinPoint; the List<*> casts check only that each
        // value is a List, not its element type.
        val p0 = state[0] as ChangeFacePreviewActivity?
        val p1 = state[1] as ChangeFaceBean?
        @Suppress("UNCHECKED_CAST")
        val p2 = state[2] as List<String>?
        @Suppress("UNCHECKED_CAST")
        val p3 = state[3] as List<String>?
        val p4 = state[4] as JoinPoint?
        p0?.makePictureFaceAfterCheck(p1, p2, p3)
        return null
    }
}
