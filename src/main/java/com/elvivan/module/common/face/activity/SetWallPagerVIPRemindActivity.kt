/*
 * Offers a VIP upgrade before a wallpaper video can be set, previewing the video inside a mock
 * phone lock screen. Routed extras fill the video fields, then onCreate records a page view and
 * runs initView, which plays the remote video and stamps the current time and date. The VIP button
 * opens the VIP center for a result, and only a successful result forwards the same video fields
 * to the pay screen, closing this one. The player follows the activity lifecycle through pause,
 * resume and release.
 */
package com.elvivan.module.common.face.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetWallPagerVipRemindBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.tencent.rtmp.TXLiveConstants
import tracking.bindParamsWithRef
import app.track.TrackConstants
import app.ui.navigateAndFinish
import app.core.AppPreferences
import videoplayer.VideoPlayer
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/face/SetWallPagerVIPRemindActivity")
class SetWallPagerVIPRemindActivity : BaseBindingActivity<ActivitySetWallPagerVipRemindBinding>() {

    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String = ""
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String = ""
    @JvmField
    @Autowired(name = "remindContent")
    var mRemindContent: String = ""
    /**
     * Defaults to "x" rather than null, and is passed on unchanged to the pay screen.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: String? = "x"

    override fun isBindingLayoutOnly(): Boolean {
        return super.isBindingLayoutOnly().not()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(
            binding.pageFinishImage,
            binding.startVipCenterText
        )
        binding.vipRemindContentText.setText(mRemindContent)
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@SetWallPagerVIPRemindActivity))
            // Full-fill render mode scales the video to cover the whole view, cropping the edges
            // instead of letterboxing.
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            setLoop(true)
            setThumb(mVideoCover)
            startPlay(mVideoUrl)
        }
        // One timestamp feeds both texts so the time and date always agree; at half past nine in
        // the evening the time text reads "21:30", since HH is a 24-hour field.
        TimeUtils.getNowMills()
            .apply {
                binding.mobileTimeText.setText(TimeUtils.millis2String(this, "HH:mm"))
                binding.mobileDateText.setText("${TimeUtils.millis2String(this, "MM月dd日")}  ${TimeUtils.getChineseWeek(this)}")
            }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_vip_center -> startVIPCenterActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same rule as the success screen: the window is secured unless either recording
        // preference permits capture.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setTrackNode(
            this,
            this.bindParamsWithRef(
                TrackConstants.getDefaultParams(),
                "page_name" to "facechange_wallpaper"
            )
        )
        ImmersionBar.setTitleBar(this@SetWallPagerVIPRemindActivity, binding.pageFinishImage)
        ImmersionBar.with(this@SetWallPagerVIPRemindActivity, false).statusBarDarkFont(false).init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    /**
     * The extras ask the VIP center to create a coupon and tag the order source as face_video. Any
     * result code other than RESULT_OK, such as backing out, leaves this screen open and
     * unchanged.
     */
    fun startVIPCenterActivity() {
        startActivityLauncher.launch(
            Tracker.putReferrerTrackNode(
                Intent(this, VIPCenterActivity::class.java).apply {
                    putExtra("isCreateCoupon", true)
                    putExtra("orderFrom", "face_video")
                }, this
            )
        ) { resultCode, _ ->
            when (resultCode) {
                RESULT_OK -> {
                    navigateAndFinish(
                        "/face/SetWallPagerPayActivity", bundleOf(
                            "videoId" to mVideoId,
                            "videoCover" to mVideoCover,
                            "videoUrl" to mVideoUrl,
                            "videoPrice" to mVideoPrice,
                        ), true
                    )
                }
            }
        }
    }
}
