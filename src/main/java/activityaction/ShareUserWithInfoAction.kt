/*
 * When g runs, casts entries 0 to 2 of the inherited array to ShareUserActivity, ShareInfoBean and
 * c_2, passes them to showSharePopup, and returns null.
 */
package activityaction

import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.home.activity.ShareUserActivity
import org.aspectj.runtime.internal.AroundClosure

open class ShareUserWithInfoAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as ShareUserActivity).showShareXPopup(state[1] as ShareInfoBean)
        return null
    }
}
