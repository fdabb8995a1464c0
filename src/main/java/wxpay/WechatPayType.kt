/*
 * Pays through the WeChat app: sends the PayReq and waits for WXPayEntryActivity to hand the
 * answer to onPayResult (0 paid, -2 cancelled, else failed). Without WeChat installed it fails at
 * once.
 */
package wxpay

import android.app.Activity
import callback2.ResultListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayType
import wechat.WeChatApiHolder

/**
 * One pending listener connects pay to onPayResult, and each result goes to whichever listener pay
 * stored last.
 */
object WechatPayType : PayType<WechatPayRequest> {

    private var pending: ResultListener? = null

    override fun pay(activity: Activity, params: WechatPayRequest, listener: ResultListener) {
        // A shared API from WeChatApiHolder is used when there is one; otherwise a new one is
        // created and registered with the request's appid.
        val api = WeChatApiHolder.getApi()
            ?: WXAPIFactory.createWXAPI(activity, params.appid).also { it.registerApp(params.appid) }
        if (!api.isWXAppInstalled) {
            listener.onFailed(-1, "请先安装微信")
            return
        }
        val req = PayReq().apply {
            appId = params.appid
            partnerId = params.partnerid
            prepayId = params.prepayid
            packageValue = params.packageValue
            nonceStr = params.noncestr
            timeStamp = params.timestamp
            sign = params.sign
        }
        // The listener is stored before sendReq so that an answer coming back through onPayResult
        // can find it. If sending fails, it is cleared again, so no later result reaches a
        // listener that was already told of the failure.
        pending = listener
        if (!api.sendReq(req)) {
            pending = null
            listener.onFailed(-1, null)
        }
    }

    fun onPayResult(code: Int, msg: String?) {
        // A result that arrives with no pending listener is dropped. Clearing pending before
        // dispatching means each listener hears at most once.
        val listener = pending ?: return
        pending = null
        when (code) {
            0 -> listener.onSuccess()
            -2 -> listener.onCancel()
            else -> listener.onFailed(code, msg)
        }
    }
}
