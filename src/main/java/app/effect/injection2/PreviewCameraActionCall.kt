/*
 * Adapts a stored-argument closure to the preview screen's camera action: call ignores its params,
 * casts the two constructor arguments and returns null.
 */
package app.effect.injection2

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity

class PreviewCameraActionCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        (state[0] as EffectPicturePreviewActivity).startCamera()
        return null
    }
}
