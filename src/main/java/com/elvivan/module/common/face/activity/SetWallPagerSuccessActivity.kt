/*
 * Shows a confirmation screen after a wallpaper video is set, looping the locally stored video
 * with its cover as the placeholder. The router fills mVideoId and mVideoCover before onCreate
 * runs initView, which starts playback. onPause, onResume and onDestroy then pause, resume and
 * release that same player. The back key and the two navigation buttons unwind the task to an
 * earlier screen found on the stack, or fall back to the main entrance route.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aop.SingleClick
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetWallPagerSuccessBinding
import com.elvivan.module.common.mine.activity.MyCollectionActivity
import com.elvivan.module.common.mine.activity.WallPagerManageActivity
import app.core.StoragePaths
import app.ui.navigateAndFinish
import videoplayer.VideoPlayer
import me.charity.core.base.activity.BaseBindingActivity
import app.core.AppPreferences

@Route(path = "/face/SetWallPagerSuccessActivity")
class SetWallPagerSuccessActivity : BaseBindingActivity<ActivitySetWallPagerSuccessBinding>() {

    /**
     * Selects the local file played in initView; the 0L default stays when the intent has no
     * "videoId" extra.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * Returns the opposite of the base class's answer, so a base returning false yields true here.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return super.isBindingLayoutOnly().not()
    }

    fun initView() {
        setClickListeners(
            binding.pageFinishImage,
            binding.backHomeText,
            binding.startWallPagerManageText
        )
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@SetWallPagerSuccessActivity))
            setLoop(true)
            setThumb(mVideoCover)
            // The video is read from local storage keyed by id, not from a URL, so the file for
            // mVideoId must already exist for playback to show anything.
            startPlay(StoragePaths.getWallpaperVideoFile(mVideoId))
        }
        Toaster.show("壁纸设置成功\n可以在我的-壁纸秀中管理你的壁纸")
    }

    /**
     * Checks the stack in a fixed priority: special details first, then collection, then wallpaper
     * management, and only when none is open routes to the main entrance. Passing false to
     * finishToActivity keeps the found activity and closes everything above it.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java)) {
            ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)
        } else {
            navigateAndFinish("/app/entrance/MainActivity")
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.back_home -> {
                if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
                } else {
                    navigateAndFinish("/app/entrance/MainActivity")
                }
            }
            // Unwinds exactly as back_home does, then routes to the wallpaper management screen.
            R.id.start_wall_pager_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
                } else {
                    navigateAndFinish("/app/entrance/MainActivity")
                }
                navigateAndFinish("/mine/WallPagerManageActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless either recording preference allows it, FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this@SetWallPagerSuccessActivity, binding.pageFinishImage)
        ImmersionBar.with(this@SetWallPagerSuccessActivity, false).statusBarDarkFont(false).init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player here ends playback for good, while the pause and resume below keep
        // it from playing while the screen is hidden.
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
}
