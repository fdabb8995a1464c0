/*
 * Adapts a stored-argument closure to the special-details result handler: call ignores its params
 * and forwards the activity, the bean and the picture from the constructor arguments, returning
 * null.
 */
package app.effect.injection2

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity

class SpecialDetailsResultCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        (state[0] as EffectPictureSpecialDetailsActivity).startFacePreviewActivity(state[1] as EffectPictureBean)
        return null
    }
}
