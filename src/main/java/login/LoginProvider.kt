// Starts one kind of third-party login and reports the auth code or the failure to the listener.
package login

import android.app.Activity
import callback2.TextResultListener

interface LoginProvider<T : LoginInfo> {
    fun login(activity: Activity, loginInfo: T, callback: TextResultListener)
}
