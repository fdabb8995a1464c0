/*
 * Shows a looping preview video beside a reminder text and offers a button into the VIP center,
 * taking the video details from routing extras placed in its fields. onCreate sets up screen
 * security, tracking and the status bar, then builds the view and starts the player. The lifecycle
 * callbacks pause, resume and destroy that same player. When the VIP center returns RESULT_OK, the
 * video details are passed on to the preview route and this screen finishes.
 */
package com.elvivan.module.common.face.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.Trace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetCallShowVipRemindBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import app.core.AppPreferences
import app.track.TrackConstants
import app.ui.navigateAndFinish
import me.charity.core.base.activity.BaseBindingActivity
import tracking.bindParamsWithRef
import videoplayer.VideoPlayer

@Route(path = "/face/SetCallShowVIPRemindActivity")
class SetCallShowVIPRemindActivity : BaseBindingActivity<ActivitySetCallShowVipRemindBinding>() {

    /**
     * Stays 0 when the intent has no "videoId" extra, because the injector uses the current value
     * as its fallback.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0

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
     * Nullable and forwarded unchanged to the preview route; a missing extra leaves the initial
     * value in place.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: String? = "x"


    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * The text, thumbnail and stream URL are read once here and never refreshed, so the fields
     * must already be injected when this runs.
     */
    fun initView() {
        setClickListeners(binding.pageFinish, binding.startVipCenter)

        binding.vipRemindContent.text = mRemindContent

        binding.videoPlayer.apply {

            // A new player is created each time the view is set up, and it is released only by
            // destroy in onDestroy.
            val vodPlayer = VideoPlayer(this@SetCallShowVIPRemindActivity)
            setTXVodPlayer(vodPlayer)

            setRenderMode(0)
            // Looping keeps the preview playing behind the reminder until the user leaves the
            // screen.
            setLoop(true)

            setThumb(mVideoCover)
            startPlay(mVideoUrl)
        }
    }

    /**
     * Only the two views registered in initView reach here; any other id matches no branch and
     * does nothing.
     */
    @Trace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.start_vip_center -> {
                startVIPCenterActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Block screenshots and screen recording unless allowed
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // Set only when both preferences are false; if either one is true, screenshots stay
            // possible.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Records the page view with page_name "facechange_ringtone" added to the default tracking
        // parameters.
        Tracker.setTrackNode(
            this,
            bindParamsWithRef(TrackConstants.getDefaultParams(),
                "page_name" to "facechange_ringtone"
            )
        )

        // init statusbar
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base class teardown, so mBinding must still be usable at
        // this point.
        binding.videoPlayer.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume ties playback to whether the screen is visible.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    fun startVIPCenterActivity() {
        // The intent passes through Tracker.l before launch, and the callback uses only the result
        // code.
        startActivityLauncher.launch(
            Tracker.putReferrerTrackNode(
                Intent(this, VIPCenterActivity::class.java).apply {
                    putExtra("isCreateCoupon", true)
                    putExtra("orderFrom", "face_video")
                },
                this
            )
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                // Forwards the id, cover, URL and price but not the reminder text. Any result
                // other than RESULT_OK, including cancel, keeps this screen open with the video
                // still playing.
                navigateAndFinish(
                    "/face/SetCallShowPreviewActivity",
                    bundleOf(
                        "videoId" to mVideoId,
                        "videoCover" to mVideoCover,
                        "videoUrl" to mVideoUrl,
                        "videoPrice" to mVideoPrice,
                    ),
                    true,
                )
            }
        }
    }

}
