package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity
import effect.EffectPicture
import closure.ArgsFunction

class EquityCodeCenterViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        EquityCodeCenterActivity.handleOpenEquityClick(
            self as EquityCodeCenterActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
