package app.mine.actions

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import effect.EffectPicture
import closure.ArgsFunction
import closure.ArgUnboxer

class VipCenterUpgradeDetailsAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2, p3) = state
        VIPCenterActivity.UpgradeActionListener.handlePayTypeUpgrade(
            self as VIPCenterActivity.UpgradeActionListener,
            ArgUnboxer.asInt(p1),
            p2 as MemberUpgradeDetailsBean,
            p3 as EffectPicture
        )
        return null
    }

}
