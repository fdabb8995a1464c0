/*
 * Adapts a stored-argument closure to the preview screen's face-choice popup: call ignores its
 * params, casts the two constructor arguments and returns null.
 */
package app.effect.injection2

import closure.ArgsFunction
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity
import effect.EffectPicture

class PreviewChoiceFacePopupCall(args: Array<Any?>) : ArgsFunction(args) {
    override fun call(params: Array<Any?>): Any? {
        EffectPicturePreviewActivity.showChoiceFacePopup(args[0] as EffectPicturePreviewActivity, args[1] as EffectPicture)
        return null
    }
}
