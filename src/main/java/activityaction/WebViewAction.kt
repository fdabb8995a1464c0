/*
 * When g runs, casts entries 0 and 1 of the inherited array to WebViewActivity and c_2, passes
 * them to dismissLoadingDialog, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.WebViewActivity
import org.aspectj.runtime.internal.AroundClosure

open class WebViewAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as WebViewActivity).requestDownloadPermission()
        return null
    }
}
