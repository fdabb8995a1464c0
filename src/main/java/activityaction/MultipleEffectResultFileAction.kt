/*
 * When g runs, passes entry 0 cast to MultipleEffectPictureMakeResultActivity, entry 1 through
 * e_2.l, and entry 2 cast to c_2 to bindPreview, then returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity
import em.c_2
import km.a
import km.e_2

open class MultipleEffectResultFileAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        MultipleEffectPictureMakeResultActivity.bindPreview(state[0] as MultipleEffectPictureMakeResultActivity, e_2.l(state[1]), state[2] as c_2)
        return null
    }
}
