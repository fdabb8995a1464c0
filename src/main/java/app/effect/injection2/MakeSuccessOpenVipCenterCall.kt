/*
 * Adapts a stored-argument closure to the success screen's VIP-center opener: call ignores its
 * params, casts the two constructor arguments and returns null.
 */
package app.effect.injection2

import closure.ArgsFunction
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity
import effect.EffectPicture

class MakeSuccessOpenVipCenterCall(args: Array<Any?>) : ArgsFunction(args) {
    override fun call(params: Array<Any?>): Any? {
        EffectPictureMakeSuccessActivity.openVipCenter(args[0] as EffectPictureMakeSuccessActivity, args[1] as EffectPicture)
        return null
    }
}
