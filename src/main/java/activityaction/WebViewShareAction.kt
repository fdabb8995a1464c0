/*
 * When g runs, casts entries 0 to 2 of the inherited array to WebViewActivity, ShareInfoBean and
 * c_2, passes them to showShareDialog, and returns null.
 */
package activityaction

import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.home.activity.WebViewActivity
import org.aspectj.runtime.internal.AroundClosure

open class WebViewShareAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as WebViewActivity).showShareXPopup(state[1] as ShareInfoBean)
        return null
    }
}
