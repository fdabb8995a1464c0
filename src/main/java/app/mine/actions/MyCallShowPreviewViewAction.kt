package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyCallShowPreviewViewAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        MyCallShowPreviewActivity.handleClick(
            self as MyCallShowPreviewActivity,
            p1 as View,
            p2 as JoinPoint
        )
        return null
    }

}
