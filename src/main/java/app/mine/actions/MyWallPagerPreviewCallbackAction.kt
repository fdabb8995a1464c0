package app.mine.actions

import com.elvivan.module.common.mine.activity.MyWallPagerPreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyWallPagerPreviewCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        MyWallPagerPreviewActivity.reportWallPagerSelected(
            self as MyWallPagerPreviewActivity,
            p1 as JoinPoint
        )
        return null
    }

}
