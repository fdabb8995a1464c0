package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import effect.EffectPicture
import closure.ArgsFunction

class VipCenterViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        VIPCenterActivity.handlePayClick(
            self as VIPCenterActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
