/*
 * Takes callbacks from the WeChat SDK for login and sharing. Both onCreate and onNewIntent pass
 * the intent to the shared IWXAPI from WeChatApiHolder, which calls onResp back. onResp closes the
 * screen first. It then sends login results to WeChatLoginHelper and share results to
 * WxShareSender, chosen by response type.
 */
package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import share.WxShareSender
import wechat.WeChatApiHolder
import app.wxlogin.WeChatLoginHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        if (intent != null) {
            WeChatApiHolder.getApi()?.handleIntent(intent, this)
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent means the SendAuth.Resp built in onResp reads the newest extras.
        setIntent(intent)
        WeChatApiHolder.getApi()?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        finish()

        if (baseResp.type == 1) {
            // The auth code comes from the intent extras, not from baseResp.
            val authResp = SendAuth.Resp(intent.extras)
            WeChatLoginHelper.onAuthResult(
                authResp.code,
                baseResp.errCode,
                baseResp.errStr
            )
        } else if (baseResp.type == 2) {
            // 分享
            WxShareSender.onShareResult(baseResp.errCode, baseResp.errStr)
        }
    }
}
