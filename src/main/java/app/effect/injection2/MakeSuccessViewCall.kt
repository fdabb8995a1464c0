/*
 * Adapts a stored-argument closure to the success screen's click handler: call ignores its params
 * and forwards the three constructor arguments, cast to activity, view and picture, then returns
 * null.
 */
package app.effect.injection2

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity

class MakeSuccessViewCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        (state[0] as EffectPictureMakeSuccessActivity).onClick(state[1] as View)
        return null
    }
}
