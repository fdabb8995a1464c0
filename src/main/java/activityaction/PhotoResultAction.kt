/*
 * When g runs, casts entries 0 and 1 of the inherited array to PhotoMakeResultActivity and c_2,
 * passes them to onExportRequested, and returns null.
 */
package activityaction

import com.elvivan.module.common.home.activity.PhotoMakeResultActivity
import org.aspectj.runtime.internal.AroundClosure

open class PhotoResultAction(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        (state[0] as PhotoMakeResultActivity).startDownloadPhoto()
        return null
    }
}
