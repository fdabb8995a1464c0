/*
 * When g runs, casts entries 0 to 2 of the inherited array to PhotoMakeResultActivity, View and
 * c_2, passes them to onSaveClick, and returns null.
 */
package activityaction

import android.view.View
import com.elvivan.module.common.home.activity.PhotoMakeResultActivity
import em.c_2
import km.a

open class PhotoResultShareAction(args: Array<Any?>?) : a(args) {

    @Throws(NoSuchMethodException::class)
    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        PhotoMakeResultActivity.onSaveClick(state[0] as PhotoMakeResultActivity, state[1] as View, state[2] as c_2)
        return null
    }
}
