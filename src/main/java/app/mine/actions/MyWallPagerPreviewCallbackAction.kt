package app.mine.actions

import com.elvivan.module.common.mine.activity.MyWallPagerPreviewActivity
import effect.EffectPicture
import closure.ArgsFunction

class MyWallPagerPreviewCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        MyWallPagerPreviewActivity.reportWallPagerSelected(
            self as MyWallPagerPreviewActivity,
            p1 as EffectPicture
        )
        return null
    }

}
