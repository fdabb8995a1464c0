package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowManageViewAction(args: Array<Any?>) : AroundClosure(args) {

    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        CallShowManageActivity.onRemoveClickAdvice(
            self as CallShowManageActivity,
            p1 as View,
            p2 as JoinPoint
        )
        return null
    }

}
