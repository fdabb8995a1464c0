package app.mine.actions

import com.elvivan.module.common.mine.activity.CallShowManageActivity
import effect.EffectPicture
import closure.ArgsFunction

class CallShowManageCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        CallShowManageActivity.onEnableAdvice(
            self as CallShowManageActivity,
            p1 as EffectPicture
        )
        return null
    }

}
