package app.mine.actions

import com.elvivan.module.common.mine.activity.FaceVerificationActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FaceVerificationCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        FaceVerificationActivity.initCamera(
            self as FaceVerificationActivity,
            p1 as JoinPoint
        )
        return null
    }

}
