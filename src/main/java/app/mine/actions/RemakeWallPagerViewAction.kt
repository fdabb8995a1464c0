package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import effect.EffectPicture
import closure.ArgsFunction

class RemakeWallPagerViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        RemakeWallPagerActivity.handleClick(
            self as RemakeWallPagerActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
