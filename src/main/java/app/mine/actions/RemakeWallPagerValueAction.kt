package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import effect.EffectPicture
import closure.ArgsFunction
import closure.ArgUnboxer

class RemakeWallPagerValueAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        RemakeWallPagerActivity.setWallPagerValue(
            self as RemakeWallPagerActivity,
            ArgUnboxer.asInt(p1),
            p2 as EffectPicture
        )
        return null
    }

}
