/*
 * Previews a wallpaper video described by the ChangeFaceBean passed under the "bean" route extra,
 * playing it on a loop beneath a clock and date overlay, and lets the user leave, open the remake
 * screen or apply the video as wallpaper. onCreate secures the window and checks the bean before
 * running initView, so every later !! on mChangeFaceBean relies on that check. Applying goes
 * through a sound-mode dialog whose choice is saved before setWallPager records the video id and
 * calls LauncherHelper. onPause, onResume and onDestroy keep the video player in step with the
 * activity lifecycle.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.StoragePaths
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ActivityMyWallPagerPreviewBinding
import com.elvivan.module.common.widget.dialog.MessageXPopup
import wallpaper.WallpaperHelper
import me.charity.core.base.activity.BaseBindingActivity
import com.lxj.xpopup.XPopup
import util.ToastHelper as ToastUtils
import videoplayer.VideoPlayer

/**
 * 我的壁纸预览界面
 */
@Route(path = "/mine/MyWallPagerPreviewActivity")
class MyWallPagerPreviewActivity : BaseBindingActivity<ActivityMyWallPagerPreviewBinding>() {

    /**
     * 业务类
     */
    @JvmField
    @Autowired(name = "bean")
    var mChangeFaceBean: ChangeFaceBean? = null

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    /**
     * Plays the local wallpaper video file keyed by customBusinessId, with the bean's cover as the
     * thumbnail; the clock and date text is set once here and never refreshed afterwards.
     */
    private fun initView() {
        binding.apply {
            setClickListeners(pageFinish, remake, setWallPager)
            videoView.setTXVodPlayer(VideoPlayer(this@MyWallPagerPreviewActivity))
            videoView.setThumb(mChangeFaceBean!!.cover)
            videoView.setVideoUrl(StoragePaths.getWallpaperVideoFile(mChangeFaceBean!!.customBusinessId))
            videoView.isLoop = true
            val date = TimeUtils.getNowMills()
            currentTime.text = TimeUtils.millis2String(date, "HH:mm")
            currentDate.text = "${TimeUtils.millis2String(date, "MM月dd日")}  ${TimeUtils.getChineseWeek(date)}"
        }
    }

    /**
     * Built on first use and reused on later clicks, so the dialog and its listener are configured
     * only once.
     */
    private var messageXPopup: MessageXPopup? = null

    private fun showSoundModeDialog() {
        if (null == messageXPopup) {
            messageXPopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButtonColor(false)
                // The click flag is stored inverted as the voice preference, so true turns
                // background sound off; either answer then goes straight on to apply the
                // wallpaper.
                setOnMessageClickListener {
                    AppPreferences.wallPagerVoiceOn = !it
                    setWallPager()
                }
            }
        }
        XPopup.Builder(this).asCustom(messageXPopup).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless one of the two recording
        // preferences allows them.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Without the bean, initView would throw on its !! calls, so the screen closes and returns
        // before reaching it.
        if (mChangeFaceBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.remake -> {
                navigateAndFinish("/mine/RemakeWallPagerActivity", bundleOf("bean" to mChangeFaceBean))
            }
            R.id.set_wall_pager -> {
                showSoundModeDialog()
            }
        }
    }

    @Permissions(value = [Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE])
    fun setWallPager() {
        // The video id is saved before the wallpaper call; the success toast shows only if
        // LauncherHelper invokes the callback.
        AppPreferences.previewWallPagerVideoId = mChangeFaceBean!!.customBusinessId
        WallpaperHelper.setLiveWallpaper(this) {
            ToastUtils.showToast("壁纸设置成功")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }

    /**
     * The player is paused and resumed with the activity and released in onDestroy, so no playback
     * continues after the screen is gone.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }
}
