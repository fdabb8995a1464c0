/*
 * Replays a stored call: run ignores its arguments, casts state[0] to MyWallPagerPreviewActivity,
 * calls setWallPager and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.MyWallPagerPreviewActivity
import org.aspectj.runtime.internal.AroundClosure

class MyWallPagerPreviewCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as MyWallPagerPreviewActivity).setWallPager()
        return null
    }

}
