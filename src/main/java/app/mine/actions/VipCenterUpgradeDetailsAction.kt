/*
 * Replays a stored call: run ignores its arguments, casts state[0] to
 * VIPCenterActivity.UpgradeActionListener and calls onUpgrade with state[1] unboxed to an int and
 * state[2] as a MemberUpgradeDetailsBean; state needs four elements.
 */
package app.mine.actions

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VipCenterUpgradeDetailsAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2, p3) = state
        (self as VIPCenterActivity.UpgradeActionListener).onUpgrade(
            Conversions.intValue(p1),
            p2 as MemberUpgradeDetailsBean,
        )
        return null
    }

}
