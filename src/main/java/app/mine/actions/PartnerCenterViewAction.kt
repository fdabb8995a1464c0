package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.PartnerCenterActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PartnerCenterViewAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        PartnerCenterActivity.handleClick(
            self as PartnerCenterActivity,
            p1 as View,
            p2 as JoinPoint
        )
        return null
    }

}
