/*
 * Shows a web page whose address comes from the presenter, and lets the page's JavaScript bridge
 * ask for either a share popup or a video download. onCreate asks the presenter for the share URL.
 * onShareUserLoaded then sets the title and loads the page with a token appended, which also
 * registers the two bridge handlers. "pullSharePopup" opens a share popup whose item click builds
 * a WeChat share on a pooled background thread and dispatches it back on the UI thread.
 * "shareVideo" stores the share text and starts the presenter's download, whose callbacks drive a
 * progress popup and, on success, save the video and copy that text.
 */
package com.elvivan.module.common.home.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.bean.ShareUserBean
import com.elvivan.module.common.databinding.ActivityShareUserBinding
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import app.util.ImageLoader
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.photo.ShareVideoPresenter
import dagger.hilt.android.AndroidEntryPoint
import util.ToastHelper as ToastUtils
import callback2.SimpleResultListener
import contract.ShareContract
import aop.Permissions
import aop.Trace
import share.ShareInfo
import share.WxShareSender
import device.DeviceIdProvider

@AndroidEntryPoint
@Route(path = "/home/ShareUserActivity")
class ShareUserActivity : Hilt_ShareUserActivity<ActivityShareUserBinding, ShareContract.View2, ShareVideoPresenter>(),
    ShareContract.View2 {


    /**
     * Created lazily on the first download and reused for later ones, so its shown state carries
     * over between downloads.
     */
    private var exportPopup: ExportWaitingXPopup? = null

    /**
     * Written by the "shareVideo" handler before the download starts and read in
     * onDownloadSuccess, so it always holds the text of the most recent request.
     */
    private var shareContent = ""

    /**
     * A single listener instance serves every share dispatched from this screen.
     */
    private val shareCallback: SimpleResultListener = ShareCallback()

    override fun onDownloadProgress(progress: Int) {
        exportPopup?.setProgress(progress)
    }

    override fun onShareUserLoaded(shareUserBean: ShareUserBean) {
        setTitle(shareUserBean.title)
        loadWebPage(shareUserBean.url)
    }

    /**
     * The annotation names the storage permissions; the body only starts the presenter's video
     * share, whose start, progress and result arrive in the callbacks of this class.
     */
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun requestDownloadPermission() {
        presenter.shareVideo()
    }

    override fun onDownloadFailed() {
        exportPopup?.dismiss()
        ToastUtils.show("视频下载失败，请稍后再试")
    }

    override fun onDownloadStart() {
        showExportProgress()
    }

    /**
     * The popup is dismissed before saving; the text is copied only when the media insert returns
     * true, so a failed save leaves the clipboard unchanged.
     */
    override fun onDownloadSuccess(videoDesPath: String) {
        exportPopup?.dismiss()
        if (MediaStoreHelper.insertVideoFile(this, videoDesPath)) {
            ToastUtils.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
            ClipboardUtils.copyText(shareContent)
        } else {
            ToastUtils.show("视频下载失败，请稍后再试")
        }
    }

    override fun onBackPressed() {
        // Back steps through the page's history first and closes the screen only when no earlier
        // page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE, which blocks screenshots and screen recording of the window, is added
        // unless either preference allows recording.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // 添加flag
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitle("加载中...")
        presenter.loadShareUrl()
    }


    private fun loadWebPage(url: String?) {
        val webView = binding.webView
        // Plain string concatenation, so a null url becomes the text "null" followed by the token
        // query.
        webView.loadUrl(url + (if (url?.contains('?') == true) "&" else "?") + "token=" + DeviceIdProvider.getToken())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val waitingProgress = binding.waitingProgress
                // Below 100 the bar shows the exact value, for example 45; at 100 it is pinned to
                // 100 and hidden.
                if (newProgress < 100) {
                    waitingProgress.visibility = View.VISIBLE
                    waitingProgress.progress = newProgress
                } else {
                    waitingProgress.progress = 100
                    waitingProgress.visibility = View.GONE
                }
            }
        }
        // Empty payloads are ignored, and a null parse result is skipped by the safe-call run.
        webView.registerHandler("pullSharePopup", BridgeHandler { s, callBackFunction ->
            if (s.isNullOrEmpty()) return@BridgeHandler
            val fromJson = GsonUtils.fromJson(s, ShareInfoBean::class.java)
            fromJson?.run {
                showShareXPopup(fromJson)
            }
        })
        webView.registerHandler("shareVideo", BridgeHandler { s, callBackFunction ->
            LogUtils.d(s)
            if (s.isNullOrEmpty()) return@BridgeHandler
            val fromJson = GsonUtils.fromJson(s, ShareInfoBean::class.java)
            fromJson?.run {
                // Saved before the download begins so the success callback can copy the matching
                // text.
                shareContent = fromJson.content
                requestDownloadPermission()
            }
        })

    }


    @Trace
    fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                ShareXPopup(this).apply {
                    setThemeMode(false)
                    setOnShareItemClickListener { mode ->
                        shareInBackground(mode, shareInfoBean)
                    }
                }).show()
    }

    private fun shareInBackground(mode: Int, shareInfoBean: ShareInfoBean) {
        ThreadUtils.getCachedPool()
            .execute { shareToWeChat(mode, shareInfoBean) }
    }

    private fun shareToWeChat(mode: Int, shareInfoBean: ShareInfoBean) {
        // A blocking bitmap load, which is why this method runs on the cached pool; the image is
        // sized to 50 by 50 for the thumbnail.
        val bitmap = ImageLoader.loadBitmapSized(this, shareInfoBean.img, 50, 50)
        val wxShareInfo: ShareInfo = ShareInfo().apply {
            this.appId = "YOUR_WECHAT_APP_ID"
            this.type = 1
            this.title = shareInfoBean.title
            this.description = shareInfoBean.content
            this.linkUrl = shareInfoBean.url
            this.thumbData = ImageUtils.bitmap2Bytes(bitmap)
            // Only mode 2 targets the timeline; any other mode from the popup sends the share as a
            // normal message.
            this.sendToTimeline = mode == 2
        }
        // The share is built off the main thread but dispatched back on the UI thread.
        ThreadUtils.runOnUiThread { sendWeChatShare(wxShareInfo) }
    }

    private fun sendWeChatShare(wxShareInfo: ShareInfo) {
        WxShareSender.share(this, wxShareInfo, shareCallback)
    }

    private fun showExportProgress() {
        if (exportPopup == null) {
            exportPopup = ExportWaitingXPopup(this)
        }
        // Returns early while the popup is already showing, so a repeated start neither stacks a
        // second popup nor resets its progress.
        if (exportPopup!!.isShow) return
        exportPopup!!.apply {
            setProgress(0)
            setMessageContent("正在下载视频，请稍后")
        }
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Failures show the supplied message, or a fixed fallback when it is null or empty; success
     * also sets isBindingDone in the preferences.
     */
    class ShareCallback : SimpleResultListener {
        override fun onFailed(code: Int, message: String?) {
            ToastUtils.show(if (StringUtils.isEmpty(message)) "分享失败" else message)
        }

        override fun onSuccess() {
            AppPreferences.bindingDone = true
            ToastUtils.show("分享成功")
        }
    }
}
