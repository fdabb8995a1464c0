/*
 * When g runs, casts entries 0 to 2 of the inherited array to EffectPictureVideoActivity, View and
 * c_2, passes them to handleClick, and returns null.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.EffectPictureVideoActivity
import org.aspectj.runtime.internal.AroundClosure

open class EffectVideoAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as EffectPictureVideoActivity).onClick(state[1] as View)
        return null
    }
}
