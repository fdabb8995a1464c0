/*
 * Replays a stored call: run ignores its arguments, casts state[0] to RemakeWallPagerActivity and
 * passes state[1], unboxed by Conversions.intValue, to showRemoveXPopup.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RemakeWallPagerValueAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as RemakeWallPagerActivity).showRemoveXPopup(
            Conversions.intValue(p1),
        )
        return null
    }

}
