/*
 * Shows a centred popup that plays a looping preview video, with a close button, a main button and
 * a bottom button that also stores lastSetCallShowPopupTime. The setters for text, video and
 * bottom-button visibility can be called before or after the popup is shown. Each one stores its
 * value and updates the views only if binding exists, and onCreate applies the stored values once
 * the layout is bound. Dismissing the popup releases the player, and destroying it drops the
 * listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupSetCallShowBinding
import com.lxj.xpopup.core.CenterPopupView
import videoplayer.VideoPlayer

class SetCallShowXPopup(context: Context) : CenterPopupView(context) {

    /**
     * The close button calls onPrimaryAction, which does nothing unless overridden. The main
     * button and the bottom button both call onSecondaryAction.
     */
    interface CallShowListener {
        fun onSecondaryAction()
        fun onPrimaryAction() {}
    }

    /**
     * Stays null until onCreate binds the inflated layout, so setter calls made before showing are
     * only stored.
     */
    var binding: XpopupSetCallShowBinding? = null

    private var content: String? = null // 按钮文本

    private var videoUrl: String? = null // 视频链接

    private var videoThumb: String? = null // 视频缩略图

    private var visible = true // 控制底部文本的显示状态

    private var listener: CallShowListener? = null

    fun setOnSetCallShowListener(listener: CallShowListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_call_show
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        // ✅ 如果不允许录屏，就给弹窗窗口加 FLAG_SECURE
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // FLAG_SECURE makes the system block screenshots and screen recording of this window's
            // content. It is added only when both preference flags are false.
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = XpopupSetCallShowBinding.bind(getPopupImplView())

        // Runs after binding, so a thumb and URL stored by an earlier setVideoSource call reach
        // the player here.
        initPlayer()
        updateVisibility()
        updateContentText() // 检查是否有内容并更新文本

        // Clipping to the outline gives the video the rounded rectangle computed by
        // CallShowOutlineProvider.
        binding!!.videoPlayer.run {
            clipToOutline = true
            outlineProvider = CallShowOutlineProvider(this)
        }

        // 设置按钮点击事件
        binding!!.xpopupClose.setOnClickListener {
            // The listener is called before dismiss starts.
            listener?.onPrimaryAction()
            dismiss()
        }
        binding!!.setCallShow.setOnClickListener {
            listener?.onSecondaryAction()
            dismiss()
        }
        binding!!.setCallShowWithoutTip.setOnClickListener {
            // Stores the current epoch milliseconds and then runs the same callback as the main
            // button. Only this button updates lastSetCallShowPopupTime.
            AppPreferences.lastSetCallShowPopupTime = System.currentTimeMillis()
            listener?.onSecondaryAction()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetCallShowListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The player is released here, and initPlayer is the only place that attaches a new
        // VideoPlayer.
        binding?.videoPlayer?.release()
    }

    // 暂停视频
    fun pausePlayer() {
        binding?.videoPlayer?.pause()
    }

    // 恢复视频
    fun resumePlayer() {
        binding?.videoPlayer?.resume()
    }

    // 设置按钮内容文本
    fun setCallShowContent(content: String) {
        this.content = content // 存储文本
        updateContentText()
    }

    // 更新按钮文本内容
    private fun updateContentText() {
        // Null or empty content leaves the button with the text from the layout.
        if (content.isNullOrEmpty()) return // 如果没有内容，直接返回

        // 设置显示文本
        binding?.setCallShow?.text = content // 正文按钮
    }

    private fun initPlayer() {
        // Each call attaches a fresh VideoPlayer and restarts playback. While binding is null, the
        // whole block is skipped.
        binding?.videoPlayer?.run {
            setTXVodPlayer(VideoPlayer(this@SetCallShowXPopup.context))
            setLoop(true)
            setThumb(videoThumb)
            startPlay(videoUrl)
        }
    }

    // 在外部设置视频封面和 URL
    fun setVideoSource(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        initPlayer()
    }

    // 更新底部文本的显示状态
    private fun updateVisibility() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding?.setCallShowWithoutTip?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 在外部控制底部文本的显示和隐藏
    fun setVisible(isVisible: Boolean) {
        visible = isVisible
        updateVisibility()
    }
}
