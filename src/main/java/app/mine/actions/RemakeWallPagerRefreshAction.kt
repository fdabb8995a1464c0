package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import effect.EffectPicture
import closure.ArgsFunction

class RemakeWallPagerRefreshAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        RemakeWallPagerActivity.refreshWallPagers(
            self as RemakeWallPagerActivity,
            p1 as EffectPicture
        )
        return null
    }

}
