/*
 * Confirms that a call-show video has been set and loops a preview of it. ARouter injects the
 * video id and cover before onCreate; initView uses them to load the stored video file, turns on
 * call show in AppPreferences and starts the phone listener. The exit buttons and the back key all
 * unwind the activity stack to an earlier screen if one exists, and otherwise open the main
 * entrance. The preview player follows the activity lifecycle: it resumes, pauses and is released
 * with it.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import app.core.PhoneListenerManager
import app.core.StoragePaths
import app.ui.navigate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import com.elvivan.module.common.mine.activity.MyCollectionActivity
import com.elvivan.module.common.databinding.ActivitySetCallShowSuccessBinding
import me.charity.core.base.activity.BaseBindingActivity
import aop.InterceptClick
import videoplayer.VideoPlayer
import util.ToastHelper as ToastUtils

@Route(path = "/face/SetCallShowSuccessActivity")
class SetCallShowSuccessActivity : BaseBindingActivity<ActivitySetCallShowSuccessBinding>() {

    /**
     * Filled by ARouter from the "videoId" extra; it stays 0 when the extra is missing, and it
     * picks the local file to play.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L
    /**
     * Cover image shown as the player thumbnail until playback starts; null when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * Both back_home and start_call_show_manage first return to an open
     * ChangeQuaveDexDetailsActivity if one is in the stack, and otherwise open the main
     * entrance.
     */
    private fun handleClick(view: View) {
        when(view.id){
            R.id.back_home -> {
                if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
                } else {
                    navigate("/app/entrance/MainActivity")
                }
            }
            R.id.page_finish -> {
                finish()
            }
            R.id.start_call_show_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
                } else {
                    navigate("/app/entrance/MainActivity")
                }
                // Always runs after the unwind or main-entrance step, so the manage screen opens
                // on top of whichever screen is now on top of the stack.
                navigate("/mine/CallShowManageActivity")
            }
        }
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    fun initView() {
        setClickListeners(
            binding.pageFinish,
            binding.backHome,
            binding.startCallShowManage
        )
        binding.videoPlayer.apply {
            // A new VideoPlayer is attached for each activity instance; onDestroy releases it.
            setTXVodPlayer(VideoPlayer(this@SetCallShowSuccessActivity))
            setLoop(true)
            thumb = mVideoCover
            setVideoUrl(StoragePaths.getCallShowVideoFile(mVideoId))
        }

        // The preference is set before the listener starts, so tryStartListener already sees call
        // show as on.
        AppPreferences.setOpenCallShow(true)
        PhoneListenerManager.tryStartListener(this)

        ToastUtils.showShort("来电显示设置成功\n可以在我的-来电秀中管理你的来电秀")
    }

    @InterceptClick
    override fun onClick(view: View) {
        handleClick(view)
    }

    /**
     * The stack is checked in a fixed order: details screen, then collection, then manage screen,
     * and the first match wins. When none is present, the main entrance is opened instead.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ChangeQuaveDexDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(ChangeQuaveDexDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
        } else {
            navigate("/app/entrance/MainActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()

        initView()
    }

    /**
     * The preview stops while the screen is hidden and resumes when it comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    /**
     * Releasing here frees the player created in initView once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

}
