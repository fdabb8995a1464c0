/*
 * Replays a stored call: run ignores its arguments, casts state[0] to CallShowManageActivity and
 * state[1] to View, calls onClick, returns null; state needs three elements.
 */
package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import org.aspectj.runtime.internal.AroundClosure

class CallShowManageViewAction(args: Array<Any?>) : AroundClosure(args) {

    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as CallShowManageActivity).onClick(
            p1 as View,
        )
        return null
    }

}
