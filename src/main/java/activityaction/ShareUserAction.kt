/*
 * When g runs, casts entries 0 and 1 of the inherited array to ShareUserActivity and c_2, passes
 * them to hideLoading, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.ShareUserActivity
import org.aspectj.runtime.internal.AroundClosure

open class ShareUserAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as ShareUserActivity).requestDownloadPermission()
        return null
    }
}
