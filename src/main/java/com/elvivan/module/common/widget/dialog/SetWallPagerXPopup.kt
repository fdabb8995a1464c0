/*
 * Shows a centred popup that plays a looping preview video, with a close button, a main button and
 * a bottom button that also stores lastSetWallPagerPopupTime. The setters for text, video and
 * bottom-button visibility can be called before or after the popup is shown. Each one stores its
 * value and touches the views only when binding exists, and onCreate applies the stored values
 * after binding the layout. Dismissing the popup releases the player, and destroying it clears the
 * listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupSetWallPagerBinding
import com.lxj.xpopup.core.CenterPopupView
import videoplayer.VideoPlayer

class SetWallPagerXPopup(context: Context) : CenterPopupView(context) {

    /**
     * The close button calls onPrimaryAction, which defaults to doing nothing. The main button and
     * the bottom button both call onSecondaryAction.
     */
    interface WallPagerListener {
        fun onSecondaryAction()
        fun onPrimaryAction() {}
    }

    /**
     * Stays null until onCreate binds the layout, so earlier setter calls only store their values.
     */
    var binding: XpopupSetWallPagerBinding? = null

    private var content: String? = null // 按钮文本
    private var videoUrl: String? = null // 视频链接
    private var videoThumb: String? = null // 视频缩略图
    private var visible = true // 控制底部文本的显示状态

    private var listener: WallPagerListener? = null

    fun setOnSetWallPagerListener(listener: WallPagerListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_wall_pager
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        // ✅ 如果不允许录屏，就给弹窗窗口加 FLAG_SECURE
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // FLAG_SECURE makes the system block screenshots and screen recording of this window.
            // It is added only when both preference flags are false.
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = XpopupSetWallPagerBinding.bind(getPopupImplView())

        // These three calls update separate views, so their order does not matter. Each one reads
        // values that setters may have stored before showing.
        initPlayer()
        updateContentText() // 检查是否有内容并更新文本
        updateVisibility()

        // Clipping to the outline rounds the video's corners using the shape from
        // WallPagerOutlineProvider.
        binding!!.videoPlayer.run {
            clipToOutline = true
            outlineProvider = WallPagerOutlineProvider(this)
        }

        // 设置按钮点击事件
        binding!!.xpopupClose.setOnClickListener {
            // The callback runs before dismiss starts.
            listener?.onPrimaryAction()
            dismiss()
        }

        binding!!.setWallPager.setOnClickListener {
            listener?.onSecondaryAction()
            dismiss()
        }

        binding!!.setWallPagerWithoutTip.setOnClickListener {
            // Stores the current epoch milliseconds before the shared secondary callback. Only
            // this button updates lastSetWallPagerPopupTime.
            AppPreferences.lastSetWallPagerPopupTime = System.currentTimeMillis()
            listener?.onSecondaryAction()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetWallPagerListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases the player on every dismiss. Only initPlayer attaches a new VideoPlayer
        // afterwards.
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
    fun setWallPagerContent(content: String) {
        this.content = content // 存储文本
        updateContentText()
    }

    // 更新按钮文本内容
    private fun updateContentText() {
        // Null or empty content keeps the button text defined in the layout.
        if (content.isNullOrEmpty()) return // 如果没有内容，直接返回

        // 设置显示文本
        binding?.setWallPager?.text = content // 正文按钮
    }

    private fun initPlayer() {
        // Each call attaches a new VideoPlayer and restarts playback with the stored thumb and
        // URL. The call is skipped while binding is null.
        binding?.videoPlayer?.run {
            setTXVodPlayer(VideoPlayer(this@SetWallPagerXPopup.context))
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
        // GONE removes the button from the layout, so it takes no space.
        binding?.setWallPagerWithoutTip?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 在外部控制底部文本的显示和隐藏
    fun setVisible(isVisible: Boolean) {
        visible = isVisible
        updateVisibility()
    }
}
