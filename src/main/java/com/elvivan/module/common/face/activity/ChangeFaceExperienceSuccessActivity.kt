/*
 * Plays a user's video on loop with its cover as the thumbnail, and any click on the start button
 * goes back. Both URLs arrive as routed extras. The player follows the activity lifecycle: it is
 * created and started in initView, paused in onPause, resumed in onResume and released in
 * onDestroy.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.databinding.ActivityChangeFaceExperienceSuccessBinding
import app.core.AppPreferences
import videoplayer.VideoPlayer
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/face/ChangeFaceExperienceSuccessActivity")
class ChangeFaceExperienceSuccessActivity : BaseBindingActivity<ActivityChangeFaceExperienceSuccessBinding>() {

    @Autowired(name = "userVideoCoverUrl")
    @JvmField
    var mUserVideoCoverUrl: String? = null

    @Autowired(name = "userVideoUrl")
    @JvmField
    var mUserVideoUrl: String? = null

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    fun initView() {
        setClickListeners(binding.startFace)
        with(binding.videoPlayer) {
            setTXVodPlayer(VideoPlayer(this@ChangeFaceExperienceSuccessActivity))
            setLoop(true)
            // The thumbnail is set before startPlay so the cover is supplied before playback
            // begins.
            setThumb(mUserVideoCoverUrl)
            startPlay(mUserVideoUrl)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window; it is skipped when
        // either recording preference allows recording.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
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
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        binding.videoPlayer.resume()
    }
}
