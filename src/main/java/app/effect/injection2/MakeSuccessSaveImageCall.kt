/*
 * Adapts a stored-argument closure to the success screen's gallery save: call ignores its params,
 * casts the two constructor arguments to activity and picture, and returns null.
 */
package app.effect.injection2

import closure.ArgsFunction
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity
import effect.EffectPicture

class MakeSuccessSaveImageCall(args: Array<Any?>) : ArgsFunction(args) {
    override fun call(params: Array<Any?>): Any? {
        EffectPictureMakeSuccessActivity.saveImageToGallery(args[0] as EffectPictureMakeSuccessActivity, args[1] as EffectPicture)
        return null
    }
}
