package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import effect.EffectPicture
import closure.ArgsFunction

class CallShowManageViewAction(args: Array<Any?>) : ArgsFunction(args) {

    @Throws(NoSuchMethodException::class)
    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        CallShowManageActivity.onRemoveClickAdvice(
            self as CallShowManageActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
