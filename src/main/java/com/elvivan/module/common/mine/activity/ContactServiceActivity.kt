/*
 * Shows a customer-service web page in a bridge WebView, built from the config bean injected by
 * the router. It also records page-view and show tracking events. When the page calls the
 * "pullContactServiceIM" handler, the page's JSON is parsed and turned into a user-info array.
 * That array is passed to the Unicorn SDK before the chat screen opens. onCreate must reject a
 * null bean before loadServiceWebPage and buildUserInfoJson run, because both read it with !!.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.track.TrackConstants
import app.core.AppPreferences
import app.ui.getString
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.ContactServiceConfigBean
import com.elvivan.module.common.bean.ContactServiceIMBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.databinding.ActivityContactServiceBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceIdProvider
import org.json.JSONObject
import tracking.bindParamsWithRef
import java.util.LinkedHashMap

/**
 * 联系客服
 */
@Route(path = "/mine/HelpAndServiceActivity")
@AndroidEntryPoint
class ContactServiceActivity : Hilt_ContactServiceActivity<ActivityContactServiceBinding>() {

    /**
     * Filled by ARouter injection under the key "bean". Null means the caller sent no config, and
     * onCreate then closes the activity.
     */
    @JvmField
    @Autowired(name = "bean")
    var mContactServiceConfigBean: ContactServiceConfigBean? = null

    @Override
    override fun onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is nothing to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("联系客服")
        // Screenshots and recording are blocked unless either preference allows recording.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This guard is what keeps the later !! reads from throwing. The return also skips
        // tracking and the page load.
        if (mContactServiceConfigBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }

        Tracker.setTrackNode(this, bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "customer_service"))
        Tracker.putThreadNode(this, CustomTrackNode())
        Tracker.updateThreadNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            // An is_show of 1 becomes "1"; any other value, including 0, becomes "0".
            map["is_refund"] = if (mContactServiceConfigBean!!.is_show == 1) "1" else "0"
            paramsMap = map
        }
        Tracker.postTrack(this, "customer_service_show", CustomTrackNode::class.java)

        loadServiceWebPage()
    }

    fun loadServiceWebPage() {
        // The base url is joined with a hash route and query. For example, base "B" with is_show 1
        // gives "B/#/?isshow=true&url=<hostUrl>&timestamp=<ms>". The millisecond timestamp makes
        // every load's query string different.
        val url = "${mContactServiceConfigBean!!.url}/#/?isshow=${(mContactServiceConfigBean!!.is_show == 1)}&url=${DeviceIdProvider.hostUrl}" +
                "&timestamp=${System.currentTimeMillis()}"
        binding.webView.run {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.waitingProgress.apply {
                        // Below 100 the bar is shown with the current value; at 100 it is set full
                        // and hidden.
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                        }
                    }
                }
            }

            // Lets the loaded page use its localStorage and sessionStorage.
            settings.domStorageEnabled = true

            loadUrl(url)
            // The page calls this handler with a JSON payload. A null or empty payload is ignored,
            // so no chat is opened.
            registerHandler("pullContactServiceIM") { data, function ->
                LogUtils.e(data)
                if (!data.isNullOrEmpty()) {
                    // Only the refundReason and userMobile fields of the parsed bean are used
                    // later, in buildUserInfoJson.
                    val userInfo = GsonUtils.fromJson(data, ContactServiceIMBean::class.java)
                    openServiceChat(jsonStr = "${buildUserInfoJson(userInfo)}")
                }
            }
        }
    }

    /**
     * Puts the given type into the node's params under customer_service_type, then fires the
     * "customer_service_click" event.
     */
    fun trackServiceClick(pageType: String) {
        Tracker.updateThreadNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["customer_service_type"] = pageType
            paramsMap = map
        }
        Tracker.postTrack(this, "customer_service_click", CustomTrackNode::class.java)
    }

    /**
     * The user id comes from preferences, and the data field carries the JSON array. On success,
     * the activity navigates to the chat route and finishes. On failure or exception, it only logs
     * and shows a toast, and the user stays on the web page.
     */
    fun openServiceChat(jsonStr: String?) {
        val userInfo = YSFUserInfo()
        userInfo.userId = AppPreferences.getUserId().toString()
        userInfo.data = jsonStr
        Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                this@ContactServiceActivity.navigateAndFinish("/mine/ServiceIMActivity")
                ActivityUtils.finishActivity(this@ContactServiceActivity)
            }

            override fun onFailed(code: Int) {
                LogUtils.e(code)
                ToastUtils.show("退款申请提交成功，我们将在1-3个工作日处理退款，节假日期间顺延，感谢您的理解和支持！")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e(exception.toString())
                ToastUtils.show("退款申请提交成功，我们将在1-3个工作日处理退款，节假日期间顺延，感谢您的理解和支持！")
            }
        })
    }

    /**
     * Builds a JSON array of key/value objects through string templates. Entries marked
     * isCustomField also carry a label equal to their key. The two values that come from the page
     * go through escapeJson, so a quote or newline in them keeps the array well formed. A null
     * bean gives the text "null" for both of those values.
     */
    fun buildUserInfoJson(contactServiceIMBean: ContactServiceIMBean?): String {
        return "[{\"key\":\"real_name\", \"value\":\"${AppPreferences.getUserName()}\"}," +
                "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"${AppPreferences.getUserMobile()}\"}," +
                "{\"key\":\"avatar\", \"value\": \"${AppPreferences.getUserAvatar()}\"}," +
                "{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"${getString(com.elvivan.module.res.R.string.build_app_name)}\", \"isCustomField\":true}," +
                "{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"${AppPreferences.getUserId()}\", \"isCustomField\":true}," +
                "{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"${AppPreferences.getUserRegisterTime()}\", \"isCustomField\":true}," +
                "{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"${AppPreferences.getUserMemberStartTime()}\", \"isCustomField\":true}," +
                "{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"${AppUtils.getAppVersionName()}\", \"isCustomField\":true}," +
                "{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"${AppPreferences.getUserRegisterChannel()}\", \"isCustomField\":true}," +
                "{\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":\"${escapeJson(contactServiceIMBean?.refundReason)}\", \"isCustomField\":true}," +
                "{\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":\"${escapeJson(contactServiceIMBean?.userMobile)}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款订单号\", \"label\":\"扣款订单号\", \"value\":\"${mContactServiceConfigBean!!.order_no}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款金额\", \"label\":\"扣款金额\", \"value\":\"${mContactServiceConfigBean!!.price}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款时间\", \"label\":\"扣款时间\", \"value\":\"${mContactServiceConfigBean!!.createtime}\", \"isCustomField\":true}]"
    }

    // Escapes a value for use inside a JSON string literal; null becomes "null"
    private fun escapeJson(value: String?): String {
        // Example: for a"b, quote returns the text "a\"b" with surrounding quotes. The substring
        // drops the outer quotes and leaves a\"b.
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }

}
