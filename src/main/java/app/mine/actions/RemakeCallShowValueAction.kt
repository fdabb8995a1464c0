/*
 * Replays a stored call: run ignores its arguments, casts state[0] to RemakeCallShowActivity and
 * passes state[1], unboxed by Conversions.booleanValue, to showWarningXPopup.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RemakeCallShowValueAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as RemakeCallShowActivity).showWarningXPopup(
            Conversions.booleanValue(p1),
        )
        return null
    }

}
