/*
 * Adapts a stored-argument closure to the special-details result handler: call ignores its params
 * and forwards the activity, the bean and the picture from the constructor arguments, returning
 * null.
 */
package app.effect.injection2

import closure.ArgsFunction
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity
import effect.EffectPicture

class SpecialDetailsResultCall(args: Array<Any?>) : ArgsFunction(args) {
    override fun call(params: Array<Any?>): Any? {
        EffectPictureSpecialDetailsActivity.handleEffectPictureResult(args[0] as EffectPictureSpecialDetailsActivity, args[1] as EffectPictureBean, args[2] as EffectPicture)
        return null
    }
}
