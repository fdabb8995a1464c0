package app.mine.actions

import com.elvivan.module.common.mine.activity.CallShowManageActivity
import effect.EffectPicture
import closure.ArgsFunction

class CallShowManageRefreshAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        CallShowManageActivity.onToggleAdvice(
            self as CallShowManageActivity,
            p1 as EffectPicture
        )
        return null
    }

}
