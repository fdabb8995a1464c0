package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.SetUpActivity
import effect.EffectPicture
import closure.ArgsFunction

class SetUpViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        SetUpActivity.handleClick(
            self as SetUpActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
