/*
 * Shows a web page whose url and title are injected by the router. The title bar gets an extra
 * action that copies user ID, app name, channel and version to the clipboard. Two bridge handlers
 * let the page act: "saveQrCode" loads the image at the given address as a Bitmap, saves it to the
 * gallery and launches WeChat, and "closeQrCode" finishes the activity. initView runs from
 * onCreate, after the secure-window check.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.ui.getColor
import app.ui.getDimension
import app.ui.getString
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityContractUsBinding
import device.DeviceIdProvider
import me.charity.core.base.activity.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 联系我们
 */
@Route(path = "/mine/WebViewActivity")//联系我们h5
class ContractUSActivity : BaseBindingActivity<ActivityContractUsBinding>() {

    /**
     * Injected by ARouter under "url". With the empty default, no page is loaded.
     */
    @JvmField
    @Autowired(name = "url")
    var mWebUrl = ""

    @JvmField
    @Autowired(name = "title")
    var mWebTitle = ""

    @Override
    override fun onTitleClick(titleBar: TitleBar?) {
        // The text starts with a space, and each field sits on its own line.
        val strDescription = " UID：${AppPreferences.getUserId()}\n" +
                "APP：${getString(com.elvivan.module.res.R.string.build_app_name)}\n" +
                "channel：${DeviceIdProvider.getChannel()}\n" +
                "version：${AppUtils.getAppVersionName()}"
        ClipboardUtils.copyText(strDescription)
        ToastUtils.show("已复制以下内容到剪切板\n${strDescription}")
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked unless either preference allows recording.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    fun initView() {
        setTitle(mWebTitle)
        titleBar?.run {
            setRightTitle("复制反馈信息")
            setRightTitleColor(this.getColor(R.color.c_333333))
            setRightTitleSize(0, this.getDimension(me.charity.core.R.dimen.dp_14))
        }

        // An empty URL leaves the WebView blank, but the handlers below are still registered.
        if (mWebUrl.isNotEmpty()) binding.bridgeWebView.loadUrl(mWebUrl)

        binding.bridgeWebView.registerHandler("saveQrCode") { data, function ->
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                // The page's payload is used directly as the image address.
                val url: String = data
                Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val result =
                            MediaStoreHelper.saveBitmapToGallery(this@ContractUSActivity, resource, "app_contract_us")
                        // WeChat is opened only when the save to the gallery succeeds; a failed
                        // save shows nothing.
                        if (result) {
                            ToastUtils.show("正在打开微信\n" +
                                    "请扫描相册中二维码，添加好友"
                            )
                            // 打开微信
                            val intent: Intent = IntentUtils.getLaunchAppIntent("com.tencent.mm")
                            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                            ActivityUtils.startActivity(intent)
                        }
                    }

                    override fun onLoadCleared(drawable: Drawable?) {}
                })
            } else {
                ToastUtils.show("请先安装微信")
            }
        }
        // Lets the page close this activity; the payload is ignored.
        binding.bridgeWebView.registerHandler("closeQrCode") { data, function ->
            finish()
        }
    }
}
