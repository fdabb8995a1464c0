/*
 * Replays a stored call: run ignores its arguments, casts state[0] to RemakeCallShowActivity,
 * calls startCamera and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity
import org.aspectj.runtime.internal.AroundClosure

class RemakeCallShowRefreshAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as RemakeCallShowActivity).startCamera()
        return null
    }

}
