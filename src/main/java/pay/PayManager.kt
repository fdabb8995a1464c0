/*
 * Starts a payment of the given type on the host activity; the type reports the outcome to the
 * listener on the main thread.
 */
package pay

import android.app.Activity
import callback2.ResultListener

interface PayType<P> {
    fun pay(activity: Activity, params: P, listener: ResultListener)
}

object PayManager {

    fun <P> pay(type: PayType<P>, activity: Activity?, params: P, listener: ResultListener) {
        if (activity == null || activity.isFinishing) {
            listener.onFailed(-1, null)
            return
        }
        type.pay(activity, params, listener)
    }
}
