package app.mine.actions

import com.elvivan.module.common.mine.activity.FaceVerificationActivity
import effect.EffectPicture
import closure.ArgsFunction

class FaceVerificationCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        FaceVerificationActivity.initCamera(
            self as FaceVerificationActivity,
            p1 as EffectPicture
        )
        return null
    }

}
