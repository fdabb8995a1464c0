/*
 * Loads a page into a WebView from the routed URL, with a token appended, and lets the page's
 * script start two share flows through registered handlers. One handler opens a share popup; the
 * chosen target builds a ShareInfo on a pooled thread and sends it on the UI thread through
 * WxShareSender. The other handler stores the page's text and asks the presenter to download a
 * video. The presenter's VideoShareView callbacks update the export popup, then save the file to
 * the media store and copy the stored text.
 */
package com.elvivan.module.common.home.activity

import device.DeviceIdProvider
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import aop.Permissions
import aop.Trace
import callback2.SimpleResultListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.ActivityWebiewBinding
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import app.core.AppPreferences
import app.core.MediaStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import id.VideoShareContract
import app.util.ImageLoader
import com.lxj.xpopup.XPopup
import app.photo.VideoSharePresenter
import share.ShareInfo
import share.WxShareSender
import util.ToastHelper as ToastUtils

@AndroidEntryPoint
@Route(path = "/home/WebViewActivity")
class WebViewActivity :
    Hilt_WebViewActivity<ActivityWebiewBinding, VideoShareContract.VideoShareView, VideoSharePresenter>(),
    VideoShareContract.VideoShareView {

  /**
   * Injected from the route extra "webUrl"; onCreate finishes the activity when it is null or
   * empty.
   */
  @Autowired(name = "webUrl")
  @JvmField
  var mWebUrl: String? = null

  @Autowired(name = "webTitle")
  @JvmField
  var mWebTitle: String? = null
  /**
   * Set by the shareVideo handler before the download starts, and copied to the clipboard in
   * onDownloadSuccess; stays empty if the page never calls that handler.
   */
  var shareContent: String = ""

  /**
   * Created lazily by showExportPopup and reused afterwards; it is null before the first export,
   * so the callbacks use safe calls.
   */
  private var exportWaitingPopup: ExportWaitingXPopup? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Block screenshots and screen recording unless recording is allowed
    if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    // Checked before setupWebView, so a missing URL never reaches the string template below.
    if (mWebUrl.isNullOrEmpty()) {
      ToastUtils.show("数据异常，请稍后再试")
      finish()
      return
    }
    setTitle(mWebTitle ?: "")
    setupWebView()
  }


  fun setupWebView() {
    binding.webView.apply {
      loadUrl("$mWebUrl${if (mWebUrl?.contains('?') == true) "&" else "?"}token=${DeviceIdProvider.getToken()}")
      setWebChromeClient(object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          binding.waitingProgress.apply {
            // The bar shows while loading is under 100 and hides once it reaches 100.
            if (newProgress < 100) {
              visibility = View.VISIBLE
              progress = newProgress
            } else {
              progress = 100
              visibility = View.GONE
            }
          }
        }
      })
      // Handlers called from the page's JavaScript
      registerHandler("pullSharePopup") { data, _ ->
        if (data.isNullOrEmpty()) return@registerHandler
        // A parse that yields null skips the popup without any message.
        val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
        shareInfoBean?.let { showShareXPopup(it) }
      }
      registerHandler("shareVideo") { data, _ ->
        LogUtils.e(data)
        if (data.isNullOrEmpty()) return@registerHandler
        val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
        shareInfoBean?.let {
          // Stored before the download starts because the result only arrives later, in
          // onDownloadSuccess.
          shareContent = it.content
          requestDownloadPermission()
        }
      }
    }
  }

  @Permissions(
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
  )
  fun requestDownloadPermission() {
    presenter.shareVideo()
  }

  @Trace
  fun showShareXPopup(shareInfoBean: ShareInfoBean) {
    XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
        ShareXPopup(this).apply {
          setThemeMode(false)
          setOnShareItemClickListener { shareType ->
            shareInBackground(shareType, shareInfoBean)
          }
        }
    ).show()
  }

  /**
   * The 50 by 50 thumbnail is fetched on the shared cached pool, so repeated taps queue
   * independent shares.
   */
  fun shareInBackground(shareType: Int, shareInfoBean: ShareInfoBean) {
    val service = ThreadUtils.getCachedPool()
    service.execute {
      // Thumbnail is loaded off the main thread, the share itself is sent on it
      val bmp =
        ImageLoader.loadBitmapSized(this, shareInfoBean.img, 50, 50)
      val shareInfo = ShareInfo().apply {
        appId = "WECHAT_APP_ID_PLACEHOLDER"
        type = 1
        title = shareInfoBean.title
        description = shareInfoBean.content
        linkUrl = shareInfoBean.url
        thumbData = ImageUtils.bitmap2Bytes(bmp)
        // A shareType of 2 targets the timeline; any other value sends to a chat.
        sendToTimeline = shareType == 2
      }
      ThreadUtils.runOnUiThread {
        WxShareSender.share(this, shareInfo, shareListener)
      }
    }
  }

  /**
   * ShareCallback is nested, not inner, so this listener holds no reference to the activity.
   */
  private val shareListener = ShareCallback()

  class ShareCallback : SimpleResultListener {
    override fun onSuccess() {
      // A success also marks bindingDone in the preferences.
      AppPreferences.bindingDone = true
      ToastUtils.show("分享成功")
    }

    override fun onFailed(
      code: Int,
      msg: String?
    ) {
      // Shows the sender's message, or a generic failure text when it is null or empty.
      ToastUtils.show(
          if (StringUtils.isEmpty(msg)) "分享失败" else msg
      )
    }

    override fun onCancel() {
      super.onCancel()
    }
  }

  override fun updateProgress(progress: Int) {
    exportWaitingPopup?.setProgress(progress)
  }

  override fun onDownloadFailed() {
    exportWaitingPopup?.dismiss()
    ToastUtils.show("视频下载失败，请稍后再试")
  }

  override fun onShowExport() {
    showExportPopup()
  }

  fun showExportPopup() {
    if (exportWaitingPopup == null) exportWaitingPopup = ExportWaitingXPopup(this)
    // Returns early if the popup is already showing, so a second onShowExport does not stack
    // another one.
    if (exportWaitingPopup!!.isShow()) return
    exportWaitingPopup!!.apply {
      setProgress(0)
      setMessageContent("正在下载视频，请稍后")
      // Back press and outside touches are disabled, so only onDownloadFailed or onDownloadSuccess
      // closes this popup.
      XPopup.Builder(this@WebViewActivity).dismissOnBackPressed(false)
          .dismissOnTouchOutside(false).asCustom(this).show()
    }
  }

  override fun onDownloadSuccess(videoDesPath: String) {
    exportWaitingPopup?.dismiss()
    if (MediaStoreHelper.insertVideoFile(this, videoDesPath)) {
      ToastUtils.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
      // The text is copied only after the video was inserted successfully.
      ClipboardUtils.copyText(shareContent)
    } else {
      ToastUtils.show("视频下载失败，请稍后再试")
    }
  }

  override fun onBackPressed() {
    // Back steps through the page history first and closes the activity only when there is none.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      finish()
    }
  }

}
