/*
 * Adapts a stored-argument closure to the preview screen's face-choice popup: call ignores its
 * params, casts the two constructor arguments and returns null.
 */
package app.effect.injection2

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity
import org.aspectj.lang.JoinPoint

class PreviewChoiceFacePopupCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        EffectPicturePreviewActivity.showChoiceFacePopup(state[0] as EffectPicturePreviewActivity, state[1] as JoinPoint)
        return null
    }
}
