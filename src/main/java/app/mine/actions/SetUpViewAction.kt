/*
 * Replays a stored call: run ignores its arguments, casts state[0] to SetUpActivity and state[1]
 * to View, calls onClick, returns null.
 */
package app.mine.actions

import android.view.View
import com.elvivan.module.common.mine.activity.SetUpActivity
import org.aspectj.runtime.internal.AroundClosure

class SetUpViewAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        (self as SetUpActivity).onClick(
            p1 as View,
        )
        return null
    }

}
