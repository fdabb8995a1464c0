/*
 * Sends a webpage or image share through the API kept in WeChatApiHolder and reports the outcome
 * to one stored listener. share stores the listener, checks the AppId, initialises the API and
 * checks that the app is installed. It then builds a request with one of the two builders and
 * sends it. The result arrives later through onShareResult, which maps the code to success, cancel
 * or failure and then clears the listener, so each listener is called at most once.
 */
package share

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import callback2.SimpleResultListener
import shareapi.ShareSender
import errors.ErrorStrings
import wechat.WeChatApiHolder

object WxShareSender : ShareSender<ShareInfo> {

    var shareCallback: SimpleResultListener? = null

    /**
     * Does nothing when no listener is pending, for example on a second response after the first
     * one cleared it. Any code other than ERR_OK or ERR_USER_CANCEL goes to onFailed with the code
     * and message passed through unchanged.
     */
    fun onShareResult(errorCode: Int, errorMsg: String?) {
        val callback = shareCallback ?: return
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onFailed(errorCode, errorMsg)
        }
        // 释放回调引用
        shareCallback = null
    }

    override fun share(activity: Activity, data: ShareInfo, callback: SimpleResultListener) {
        // Stored first so that the early exits below can report through onShareResult, which also
        // clears it.
        shareCallback = callback

        val appId = data.appId
        if (appId.isNullOrEmpty()) {
            onShareResult(1003, ErrorStrings.get(1003))
            return
        }

        WeChatApiHolder.init(activity.application, appId)
        if (WeChatApiHolder.getApi() == null) {
            onShareResult(1003, ErrorStrings.get(1003))
            return
        }

        if (!WeChatApiHolder.getApi()!!.isWXAppInstalled) {
            onShareResult(1000, ErrorStrings.get(1000))
            return
        }

        val req = when (data.type) {
            ShareInfo.TYPE_WEBPAGE -> makeWebpageRequest(data)
            ShareInfo.TYPE_IMAGE -> makeImageRequest(data)
            else -> null
        }
        if (req == null) {
            onShareResult(BaseResp.ErrCode.ERR_UNSUPPORT, null)
            return
        }

        WeChatApiHolder.getApi()!!.sendReq(req)
    }

    fun makeWebpageRequest(data: ShareInfo): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as a string, tags this request as its transaction.
        req.transaction = System.currentTimeMillis().toString()

        val webpage = WXWebpageObject()
        webpage.webpageUrl = data.linkUrl

        val msg = WXMediaMessage(webpage)
        msg.title = data.title
        msg.description = data.description
        msg.thumbData = data.thumbData

        req.message = msg
        req.scene = if (data.sendToTimeline) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        return req
    }

    fun makeImageRequest(data: ShareInfo): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()

        val image = WXImageObject(data.thumbData)
        val msg = WXMediaMessage(image)

        req.message = msg
        req.scene = if (data.sendToTimeline) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        return req
    }
}
