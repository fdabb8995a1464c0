package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity
import effect.EffectPicture
import closure.ArgsFunction

class MyCallShowPreviewViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        MyCallShowPreviewActivity.handleClick(
            self as MyCallShowPreviewActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
