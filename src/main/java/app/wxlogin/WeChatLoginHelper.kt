/*
 * Starts WeChat authorization: login stores the listener, checks the app id, initializes the
 * shared API and checks WeChat is installed before sending a user-info SendAuth request. Early
 * failures report at once through onAuthResult; otherwise onAuthResult must be called later with
 * the code or error.
 */
package app.wxlogin

import android.app.Activity
import callback2.TextResultListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import login.LoginProvider
import loginerror.LoginErrorMessages
import wechat.WeChatApiHolder

object WeChatLoginHelper : LoginProvider<WeChatLoginInfo> {

    @JvmField
    var callback: TextResultListener? = null

    override fun login(activity: Activity, loginInfo: WeChatLoginInfo, callback: TextResultListener) {
        this.callback = callback

        // 1003: no app id, or the WeChat API could not be created
        if (loginInfo.appId.isNullOrEmpty()) {
            onAuthResult("", 1003, LoginErrorMessages.message(1003))
            return
        }

        // The non-null assertion holds because the check above returned on null or empty.
        WeChatApiHolder.init(activity.application, loginInfo.appId!!)
        val wxapi = WeChatApiHolder.getApi()
        if (wxapi == null) {
            onAuthResult("", 1003, LoginErrorMessages.message(1003))
            return
        }
        // 1000: the WeChat app is not installed
        if (!wxapi.isWXAppInstalled) {
            onAuthResult("", 1000, LoginErrorMessages.message(1000))
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_fth"
        wxapi.sendReq(req)
    }

    fun onAuthResult(code: String, errCode: Int, errMsg: String?) {
        // Does nothing when no login is pending or its result was already delivered.
        val cb = callback ?: return
        // -2 means cancelled, 0 means success, anything else is a failure
        when (errCode) {
            -2 -> cb.onCancel()
            0 -> cb.onSuccess(code)
            else -> cb.onFailed(errCode, errMsg)
        }
        // Clearing lets each login deliver at most one result; repeat calls are ignored.
        callback = null
    }
}
