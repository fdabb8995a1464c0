/*
 * When g runs, casts entries 0 and 1 of the inherited array to PhotoMakeResultActivity and c_2,
 * passes them to openVipCenter, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.PhotoMakeResultActivity
import em.c_2
import km.a

open class PhotoResultCallbackAction(args: Array<Any?>?) : a(args) {

    override fun g(args: Array<Any?>?): Any? {
        val state = this.a
        PhotoMakeResultActivity.openVipCenter(state[0] as PhotoMakeResultActivity, state[1] as c_2)
        return null
    }
}
