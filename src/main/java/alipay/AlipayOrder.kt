/*
 * Pays an order through the Alipay SDK off the main thread. Status 9000 is paid, 6001 is a cancel,
 * anything else a failure carrying the SDK's memo.
 */
package alipay

import android.app.Activity
import callback2.ResultListener
import com.alipay.sdk.app.PayTask
import pay.PayType

class AlipayOrder : PayType<AlipayPayParams> {

    override fun pay(activity: Activity, params: AlipayPayParams, listener: ResultListener) {
        Thread {
            val result = PayTask(activity).payV2(params.orderInfo, true)
            val status = result["resultStatus"]
            activity.runOnUiThread {
                when (status) {
                    "9000" -> listener.onSuccess()
                    "6001" -> listener.onCancel()
                    else -> listener.onFailed(status?.toIntOrNull() ?: -1, result["memo"]?.ifEmpty { null })
                }
            }
        }.start()
    }
}
