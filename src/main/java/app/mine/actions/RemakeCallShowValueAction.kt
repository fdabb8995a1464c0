package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity
import effect.EffectPicture
import closure.ArgsFunction
import closure.ArgUnboxer

class RemakeCallShowValueAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        RemakeCallShowActivity.showWarningDialog(
            self as RemakeCallShowActivity,
            ArgUnboxer.asBoolean(p1),
            p2 as EffectPicture
        )
        return null
    }

}
