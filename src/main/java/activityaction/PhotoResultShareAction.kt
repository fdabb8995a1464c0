/*
 * When g runs, casts entries 0 to 2 of the inherited array to PhotoMakeResultActivity, View and
 * c_2, passes them to onSaveClick, and returns null.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.PhotoMakeResultActivity
import org.aspectj.runtime.internal.AroundClosure

open class PhotoResultShareAction(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as PhotoMakeResultActivity).onClick(state[1] as View)
        return null
    }
}
