package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.MemberUpgradeActivity
import effect.EffectPicture
import closure.ArgsFunction

class MemberUpgradeViewAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        MemberUpgradeActivity.handleViewClick(
            self as MemberUpgradeActivity,
            p1 as View,
            p2 as EffectPicture
        )
        return null
    }

}
