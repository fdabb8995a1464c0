/*
 * When g runs, casts entries 0 to 2 of the inherited array to
 * SingleEffectPictureMakeResultActivity, View and c_2, passes them to handleSaveClick, and returns
 * null; a null or mistyped entry makes the cast throw.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.SingleEffectPictureMakeResultActivity
import org.aspectj.runtime.internal.AroundClosure

open class SingleEffectResultShareAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as SingleEffectPictureMakeResultActivity).onClick(state[1] as View)
        return null
    }
}
