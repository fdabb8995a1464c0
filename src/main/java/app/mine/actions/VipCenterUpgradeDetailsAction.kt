package app.mine.actions

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VipCenterUpgradeDetailsAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2, p3) = state
        VIPCenterActivity.UpgradeActionListener.handlePayTypeUpgrade(
            self as VIPCenterActivity.UpgradeActionListener,
            Conversions.intValue(p1),
            p2 as MemberUpgradeDetailsBean,
            p3 as JoinPoint
        )
        return null
    }

}
