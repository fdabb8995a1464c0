/*
 * Holds the single IWXAPI used by the WeChat entry activities. init creates one and registers it
 * for appId. setApi replaces or clears it. getApi returns null until one is set.
 */
package wechat

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatApiHolder {

    private var api: IWXAPI? = null

    fun getApi(): IWXAPI? = api

    fun init(application: Application, appId: String) {
        val wxapi = WXAPIFactory.createWXAPI(application, appId)
        wxapi.registerApp(appId)
        // The api is stored only after registerApp returns.
        api = wxapi
    }

    fun setApi(api: IWXAPI?) {
        this.api = api
    }
}
