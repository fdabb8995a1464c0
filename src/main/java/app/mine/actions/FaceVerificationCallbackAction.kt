/*
 * Replays a stored call: run ignores its arguments, casts state[0] to FaceVerificationActivity,
 * calls startCamera and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.FaceVerificationActivity
import org.aspectj.runtime.internal.AroundClosure

class FaceVerificationCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as FaceVerificationActivity).startCamera()
        return null
    }

}
