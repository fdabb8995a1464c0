/*
 * Routes an advised ChangeQuaveDexDetailsActivity call carrying a ChangeFaceBean to the static
 * submitChangeFace helper, with every value taken from the captured state.
 */
package bridge

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the original method body with the captured call state
class ChangeQuaveDexDetailsInvoker: AroundClosure {
    constructor(state: Array<Any?>): super(state)

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, 1 the bean, 2 the JoinPoint; a wrong type at any index throws
        // ClassCastException.
        val p0 = state[0] as ChangeQuaveDexDetailsActivity?
        val p1 = state[1] as ChangeFaceBean?
        val p2 = state[2] as JoinPoint?
        p0?.startFacePreviewActivity(p1)
        return null
    }
}
