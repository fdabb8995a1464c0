/*
 * Replays a stored call: run ignores its arguments, casts state[0] to RemakeWallPagerActivity and
 * passes state[1], unboxed by Conversions.booleanValue, to showWarningXPopup, returning null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RemakeWallPagerSecondValueAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as RemakeWallPagerActivity).showWarningXPopup(
            Conversions.booleanValue(p1),
        )
        return null
    }

}
