package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.PureModeActivity
import effect.EffectPicture
import closure.ArgsFunction

class PureModeViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        PureModeActivity.handleClick(
            self as PureModeActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
