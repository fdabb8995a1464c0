package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity
import effect.EffectPicture
import closure.ArgsFunction

class RemakeCallShowSecondCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        RemakeCallShowActivity.showChoiceFaceDialog(
            self as RemakeCallShowActivity,
            p1 as EffectPicture
        )
        return null
    }

}
