/*
 * Replays a stored call: run ignores its arguments, casts state[0] to WallPagerManageActivity and
 * state[1] to ChangeFaceBean, then calls startWallPagerDetailsActivity and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.activity.WallPagerManageActivity
import org.aspectj.runtime.internal.AroundClosure

class WallPagerManageFaceAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as WallPagerManageActivity).startWallPagerDetailsActivity(
            p1 as ChangeFaceBean,
        )
        return null
    }

}
