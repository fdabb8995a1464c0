package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity
import effect.EffectPicture
import closure.ArgsFunction

class RemakeCallShowCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        RemakeCallShowActivity.chooseFaceImage(
            self as RemakeCallShowActivity,
            p1 as EffectPicture
        )
        return null
    }

}
