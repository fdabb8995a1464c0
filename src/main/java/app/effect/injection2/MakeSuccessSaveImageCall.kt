/*
 * Adapts a stored-argument closure to the success screen's gallery save: call ignores its params,
 * casts the two constructor arguments to activity and picture, and returns null.
 */
package app.effect.injection2

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity
import org.aspectj.lang.JoinPoint

class MakeSuccessSaveImageCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        EffectPictureMakeSuccessActivity.saveImageToGallery(state[0] as EffectPictureMakeSuccessActivity, state[1] as JoinPoint)
        return null
    }
}
