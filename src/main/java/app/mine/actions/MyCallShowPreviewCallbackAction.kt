package app.mine.actions

import com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity
import effect.EffectPicture
import closure.ArgsFunction

class MyCallShowPreviewCallbackAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1) = state
        MyCallShowPreviewActivity.applyCallShowSetting(
            self as MyCallShowPreviewActivity,
            p1 as EffectPicture
        )
        return null
    }

}
