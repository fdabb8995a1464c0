/*
 * When g runs, casts entries 0 to 2 of the inherited array to
 * MultipleEffectPictureMakeResultActivity, View and c_2, passes them to handleSaveClick, and
 * returns null; a null or mistyped entry makes the cast throw.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity
import em.c_2
import km.a

open class MultipleEffectResultAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        MultipleEffectPictureMakeResultActivity.handleSaveClick(state[0] as MultipleEffectPictureMakeResultActivity, state[1] as View, state[2] as c_2)
        return null
    }
}
