/*
 * Builds ARouter postcards that carry tracking data from a source view to the next screen, where
 * bindTrackNode reads it back. Each builder picks a view and passes it to attachTrackParams, which
 * writes both extras.
 */
package tracking

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.tracker.Tracker
import java.io.Serializable

/**
 * 用于ARouter跨模块的统计点透传
 */
object RouteTracker {

    @JvmStatic
    fun getInstance2() = this

    fun buildForActivity(path: String, activity: Activity) : Postcard {
        return ARouter.getInstance().build(path).attachTrackParams(activity.window.decorView)
    }

    fun buildForView(path: String, view: View?) : Postcard {
        return ARouter.getInstance().build(path).attachTrackParams(view)
    }

    fun buildForFragment(path: String, fragment: Fragment) : Postcard {
        // fragment.view is null before the fragment's view is created or after it is destroyed,
        // and then both extras are null.
        return ARouter.getInstance().build(path).attachTrackParams(fragment.view)
    }

    fun Postcard.attachTrackParams(view: View?) : Postcard {
        // If the result of Tracker.b is not Serializable, the safe cast gives null. The second
        // extra is a List.toString of class names, for example "[a.B, c.D]", with "null" for null
        // entries. bindTrackNode strips the brackets and splits that text on commas.
        return withSerializable("track_params", view?.let { Tracker.collectTrackParams(it) } as? Serializable)
            .withString("track_thread_nodes", view?.let { Tracker.getThreadNodes(it) }?.map { it?.javaClass?.name }?.toString())
    }
}
