/*
 * Takes WeChat payment callbacks in the same way as the login entry. The intent goes to the shared
 * IWXAPI, whose onResp closes the screen. For type 5 it also passes the error code and message to
 * WechatPayType.onPayResult. Other types are only closed.
 */
package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WeChatApiHolder
import wxpay.WechatPayType

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        // Keeps intent in step with the one just passed to handleIntent.
        setIntent(intent)
        WeChatApiHolder.getApi()?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        finish()

        if (baseResp.type == 5) {
            WechatPayType.onPayResult(baseResp.errCode, baseResp.errStr)
        }
    }
}
