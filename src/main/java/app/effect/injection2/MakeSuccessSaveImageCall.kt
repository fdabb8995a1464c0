/*
 * Adapts a stored-argument closure to the success screen's gallery save: call ignores its params,
 * casts the two constructor arguments to activity and picture, and returns null.
 */
package app.effect.injection2

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity

class MakeSuccessSaveImageCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        (state[0] as EffectPictureMakeSuccessActivity).startDownloadImage()
        return null
    }
}
