// Hands a login request to its provider.
package login

import android.app.Activity
import callback2.TextResultListener

object LoginDispatcher {
    fun <T : LoginInfo> dispatch(provider: LoginProvider<T>, activity: Activity, loginInfo: T, callback: TextResultListener) {
        provider.login(activity, loginInfo, callback)
    }
}
