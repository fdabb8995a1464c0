/*
 * Previews a generated call-show video and lets the user regenerate it or apply it as the call
 * show. Everything is driven by the ChangeFaceBean passed under the "bean" key. Its cover sets the
 * thumbnail, and its customBusinessId selects both the local video file and the audio path.
 * Applying runs requestCallShowPermission, which may first open SetCallShowPermissionActivity, and
 * then applyCallShow. That either inserts the video as a ringtone (isHuaweiAndroidQ) or sets an
 * audio ringtone and starts the phone listener. The player follows the activity lifecycle: paused,
 * resumed and released with it.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.core.PermissionGroups
import app.core.PhoneListenerManager
import app.core.RingtoneHelper
import app.core.StoragePaths
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ActivityMyCallShowPreviewBinding
import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity
import me.charity.core.base.activity.BaseBindingActivity
import videoplayer.VideoPlayer

@Route(path = "/mine/MyCallShowPreviewActivity")
class MyCallShowPreviewActivity : BaseBindingActivity<ActivityMyCallShowPreviewBinding>() {

    /**
     * ARouter fills this from the "bean" extra. onCreate finishes the page when it is null, so
     * every later !! depends on that check.
     */
    @Autowired(name = "bean")
    @JvmField
    var mChangeFaceBean: ChangeFaceBean? = null

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.remake -> {
                // Passes the same bean on under the same key, then closes this preview.
                navigateAndFinish("/mine/RemakeCallShowActivity", bundleOf("bean" to mChangeFaceBean))
            }

            R.id.set_call_show -> {
                requestCallShowPermission()
            }
        }
    }

    fun requestCallShowPermission() {
        // The permission screen is skipped when isHuaweiAndroidQ is true or the permissions are
        // already held. Otherwise the result callback checks again and applies only if they were
        // granted, so backing out leaves the call show unchanged.
        if (!RingtoneHelper.isHuaweiAndroidQ() && !PermissionGroups.hasCallShowPermissions(this)) {
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
                if (PermissionGroups.hasCallShowPermissions(this)) {
                    applyCallShow()
                }
            }
            return
        }
        applyCallShow()
    }

    fun initView() {
        binding.apply {
            setClickListeners(pageFinish, remake, setCallShow)

            // Plays the local call-show file named by customBusinessId, with the cover as
            // thumbnail, looping until paused or released.
            videoPlayer.setTXVodPlayer(VideoPlayer(this@MyCallShowPreviewActivity))
            videoPlayer.setThumb(mChangeFaceBean!!.cover)
            videoPlayer.setVideoPath(StoragePaths.getCallShowVideoFile(mChangeFaceBean!!.customBusinessId))
            videoPlayer.setLoop(true)
        }
    }

    /**
     * 应用来电显示
     */
    fun applyCallShow() {
        if (RingtoneHelper.isHuaweiAndroidQ()) {
            setHuaweiVideoRingtone()
        } else {
            setSystemCallShow()
        }
    }

    @Permissions(Manifest.permission.WRITE_SETTINGS)
    fun setHuaweiVideoRingtone() {
        if (RingtoneHelper.insertRingtoneFile(this, StoragePaths.getCallShowVideoFile(mChangeFaceBean!!.customBusinessId))) {
            AppPreferences.setCallShowVideoId(mChangeFaceBean!!.customBusinessId)
            AppPreferences.setOpenCallShow(true)
            ToastUtils.show("来电显示设置成功")
        } else {
            ToastUtils.show("来电显示设置失败")
        }
    }

    /**
     * 设置系统来电显示
     */
    fun setSystemCallShow() {
        val audioPath = StoragePaths.getCallShowAudioPath(mChangeFaceBean!!.customBusinessId)
        // Above API 29 the audio is copied into Download through MediaStoreHelper and the returned
        // Uri becomes the ringtone. On older versions the file path is inserted directly.
        val ringtoneSet = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            RingtoneHelper.setRingtoneFromUri(this, MediaStoreHelper.copyToDownloads(this, audioPath, "CallShow"))
        } else {
            RingtoneHelper.insertRingtoneFile(this, audioPath)
        }
        // tryStartListener looks for the video of the saved id, so the id is saved first.
        if (ringtoneSet) {
            AppPreferences.setCallShowVideoId(mChangeFaceBean!!.customBusinessId)
        }
        // The toast and the open flag follow both the ringtone result and tryStartListener's result.
        if (ringtoneSet && PhoneListenerManager.tryStartListener(this)) {
            AppPreferences.setOpenCallShow(true)
            ToastUtils.show("来电显示设置成功")
        } else {
            ToastUtils.show("来电显示设置失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless either recording preference
        // allows them.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Placed after the bar setup but before initView, whose !! on the bean would otherwise
        // throw.
        if (mChangeFaceBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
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
        binding.videoPlayer.resume()
    }

}
