package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import effect.EffectPicture
import closure.ArgsFunction
import closure.ArgUnboxer

class RemakeWallPagerSecondValueAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        RemakeWallPagerActivity.setWallPagerSecondValue(
            self as RemakeWallPagerActivity,
            ArgUnboxer.asBoolean(p1),
            p2 as EffectPicture
        )
        return null
    }

}
