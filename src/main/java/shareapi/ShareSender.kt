// Sends one kind of ShareData and reports the outcome to the listener.
package shareapi

import android.app.Activity
import callback2.SimpleResultListener

interface ShareSender<T : ShareData> {
    fun share(activity: Activity, data: T, callback: SimpleResultListener)
}
