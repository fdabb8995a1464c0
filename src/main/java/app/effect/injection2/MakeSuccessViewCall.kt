/*
 * Adapts a stored-argument closure to the success screen's click handler: call ignores its params
 * and forwards the three constructor arguments, cast to activity, view and picture, then returns
 * null.
 */
package app.effect.injection2

import android.view.View
import closure.ArgsFunction
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity
import effect.EffectPicture

class MakeSuccessViewCall(args: Array<Any?>) : ArgsFunction(args) {
    override fun call(params: Array<Any?>): Any? {
        EffectPictureMakeSuccessActivity.handleClick(args[0] as EffectPictureMakeSuccessActivity, args[1] as View, args[2] as EffectPicture)
        return null
    }
}
