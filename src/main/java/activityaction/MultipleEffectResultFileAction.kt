/*
 * When g runs, passes entry 0 cast to MultipleEffectPictureMakeResultActivity, entry 1 through
 * e_2.l, and entry 2 cast to c_2 to bindPreview, then returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class MultipleEffectResultFileAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as MultipleEffectPictureMakeResultActivity).switchPreviewImage(Conversions.intValue(state[1]))
        return null
    }
}
