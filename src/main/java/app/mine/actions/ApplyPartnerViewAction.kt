package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity
import effect.EffectPicture
import closure.ArgsFunction

class ApplyPartnerViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        ApplyPartnerActivity.onClickAdvice(
            self as ApplyPartnerActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
