/*
 * Plays a finished face-swap video and offers save, set as call show and set as wallpaper (the
 * remake flows of an own call show or wallpaper, pageStartFrom 2 and 3, show only their one
 * button). Saving is for members: others go to the VIP center and then to the VIP reminder with
 * its reward-video unlock; a saved video opens the more-videos screen. A call show or wallpaper
 * that is bought (or unlocked with all of its kind) is downloaded and set at once; otherwise
 * members go to the pay screen and non-members to the VIP reminder screen.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.FfmpegHelper
import app.core.MediaStoreHelper
import app.core.PermissionGroups
import app.core.RingtoneHelper
import app.core.StoragePaths
import app.face.FacePresenter
import app.ui.navigate
import app.ui.navigateAndFinish
import callshow.CallShowRingtone
import changeface.ExtraServiceContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.databinding.ActivityChangeVideoFaceSuccessBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceIdProvider
import util.ToastHelper
import videoplayer.VideoPlayer
import wallpaper.WallpaperHelper

@AndroidEntryPoint
@Route(path = "/face/ChangeVideoFaceSuccessActivity")
class ChangeVideoFaceSuccessActivity :
    Hilt_ChangeVideoFaceSuccessActivity<ActivityChangeVideoFaceSuccessBinding, ExtraServiceContract.View, FacePresenter>(),
    ExtraServiceContract.View {

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    @JvmField
    @Autowired(name = "changeFaceBean")
    var mChangeFaceBean: ChangeFaceBean? = null

    /**
     * Decides which buttons onCreate shows: 1 shows the full menu, 2 shows only the remake call
     * show button and 3 only the remake wallpaper button. Any other value hides all three.
     */
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom = 1

    /**
     * Falls back to 0 when no bean arrived, and that 0 is then passed on to the presenter and the
     * next screens unchanged.
     */
    private val videoId get() = mChangeFaceBean?.customBusinessId ?: 0L
    private val videoCover get() = mChangeFaceBean?.cover

    /** What the running download is for: 1 save, 2 call show, 3 wallpaper. */
    private var downloadType = 1
    /** What the member check asked in showMemberState is for: 2 call show, 3 wallpaper. */
    private var pendingType = 2
    /**
     * Filled only when a buy state says not bought, then handed to the pay or reminder screen in
     * showMemberState. It stays null until then.
     */
    private var videoPrice: String? = null
    /**
     * Stays null until the presenter calls showUnlockState. While it is null, handleClick never
     * takes the "all unlocked" shortcut and asks the presenter on every tap.
     */
    private var unlockState: ExtraServiceUnlockStateBean? = null
    /**
     * Cleared before each reward ad is shown, set by onRewardVerify and read when the ad closes.
     */
    private var rewardVerified = false
    /**
     * Created on the first download start and reused by every later download on this screen.
     */
    private var exportPopup: ExportWaitingXPopup? = null

    /**
     * Built on first use, when the reminder popup's watch-ad button loads an ad. A failed load
     * hides the spinner and shows a toast. A cached ad hides it and shows the ad, so nothing
     * happens at the plain load callback.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoAdLoad() {}
            })
        }
    }

    /**
     * Both buttons lead back into the save flow. Opening VIP returns to the VIP center, whose
     * result can show this popup again. Watching an ad starts a load whose callbacks hide the
     * spinner shown here.
     */
    private val vipRemindPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            setUseOrSaveFree(false)
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onOpenVipClick(): Boolean {
                    openCouponCenter()
                    return false
                }

                override fun onWatchAdClick(): Boolean {
                    showLoading("正在加载")
                    rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
                    return false
                }
            })
        }
    }

    override fun isBindingLayoutOnly(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked unless either recording preference allows it.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        with(binding) {
            setClickListeners(pageFinish, saveVideo, setCallShow, setWallPager, remakeCallShow, remakeWallPager)
            shareVideo.visibility = View.GONE
            shareLabel.visibility = View.GONE
            // For example, with pageStartFrom 3 only remakeWallPager is visible, and it runs the
            // same branch as the menu's wallpaper button.
            menuLayout.visibility = if (mPageStartFrom == 1) View.VISIBLE else View.GONE
            remakeCallShow.visibility = if (mPageStartFrom == 2) View.VISIBLE else View.GONE
            remakeWallPager.visibility = if (mPageStartFrom == 3) View.VISIBLE else View.GONE
            // The same preference decides in saveVideo whether the saved copy gets the watermark
            // burnt in.
            videoWatermark.visibility = if (AppPreferences.isAddWatermark()) View.VISIBLE else View.GONE
            videoPlayer.setTXVodPlayer(VideoPlayer(this@ChangeVideoFaceSuccessActivity))
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(videoCover)
            videoPlayer.play(mVideoUrl)
        }
        presenter.restorePurchase()
    }

    @SingleClick
    override fun onClick(v: View) {
        handleClick(v)
    }

    internal fun handleClick(v: View?) {
        when (v?.id) {
            R.id.page_finish -> finish()
            R.id.save_video -> presenter.cancel()
            // The set and remake buttons share one path. When all call shows are unlocked
            // (isUnlockAllCallShow == 1) the video is set straight away; otherwise the buy state
            // is asked of the presenter.
            R.id.set_call_show, R.id.remake_call_show ->
                if (unlockState?.isUnlockAllCallShow == 1) applyCallShowAfterPermission() else presenter.queryBuyState(videoId)
            R.id.set_wall_pager, R.id.remake_wall_pager ->
                if (unlockState?.isUnlockAllWallPager == 1) downloadWallPager() else presenter.unlockService(videoId)
        }
    }

    override fun showUnlockState(state: ExtraServiceUnlockStateBean) {
        unlockState = state
    }

    override fun showProgress() {
        showLoading("请稍后")
    }

    override fun hideProgress() {
        hideLoading()
    }

    /** The member check before saving. */
    override fun showMember(member: CheckMemberBean) {
        hideLoading()
        // Only a normal VIP saves at once; anyone else is sent to the VIP center first.
        if (member.isNormalVIP) requestVideoSaveOnSuccess() else openVipCenterForSave()
    }

    internal fun openVipCenterForSave() {
        // RESULT_OK retries the save. Any other result shows the reminder popup, but only if it is
        // not already up, and it cannot be dismissed by touch or back, so the user must pick open
        // VIP or watch an ad.
        startActivityLauncher.launch(VIPCenterActivity::class.java,
            bundleOf("isCreateCoupon" to true, "isCustomAnim" to true, "orderFrom" to "face_video")) { resultCode, _ ->
            if (resultCode == RESULT_OK) requestVideoSaveRetry()
            else if (!vipRemindPopup.isShow) {
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(vipRemindPopup).show()
            }
        }
        // Applied right after launching so the VIP center slides up while this screen stays still.
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    internal fun openCouponCenter() {
        openVipCenterForSave()
    }

    /** After the VIP center reports success the membership is checked again. */
    internal fun requestVideoSaveRetry() {
        // The popup is closed before repeating the save button's own presenter call, so the save
        // path starts over.
        vipRemindPopup.dismiss()
        presenter.cancel()
    }

    /**
     * The storage read and write permissions are required before the body runs.
     */
    @Permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun requestVideoSaveOnSuccess() {
        // Must be set before the request, because onDownloadStart and onDownloadSuccess branch on
        // it; 1 means save.
        downloadType = 1
        presenter.requestUnlock(videoId, mVideoUrl, 1)
    }

    @Permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun requestVideoSaveAfterAd() {
        requestVideoSaveOnSuccess()
    }

    private fun showRewardAd() {
        // Returns silently when there is no ad or it is not ready. The spinner was already hidden
        // in onRewardVideoCached.
        val ad = rewardAdManager.rewardAd ?: return
        if (!ad.isReady) return
        // Reset so a verification left over from an earlier ad cannot unlock this one.
        rewardVerified = false
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardedAdShow() {}
            override fun onRewardedAdShowFail(adError: AdError) {
                ToastHelper.show("视频加载失败，请稍后重试！")
            }

            override fun onRewardClick() {}
            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardVerified = rewardItem.rewardVerify()
            }

            // Only a verified reward closes the popup and saves. Closing early shows a toast and
            // leaves the reminder popup open for another try.
            override fun onRewardedAdClosed() {
                if (rewardVerified) {
                    vipRemindPopup.dismiss()
                    requestVideoSaveAfterAd()
                } else {
                    ToastHelper.show("亲~完整观看视频才能保存哦！")
                }
            }

            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onSkippedVideo() {}
        })
        ad.showRewardAd(this)
    }

    /** checkPurchased for the call show. */
    override fun showBuyStateChanged(state: ChangeFaceVideoExtraServiceBuyStateBean) {
        // A bought call show (is_buy == 1) is set at once. Otherwise the price is kept for
        // showMemberState.
        if (state.is_buy == 1) {
            applyCallShowAfterPermission()
            return
        }
        videoPrice = state.price
        // Must be set before loadPopup, because showMemberState branches on pendingType when the
        // member state arrives.
        pendingType = 2
        presenter.loadPopup()
    }

    /** checkPurchased (business_type 2) for the wallpaper. */
    override fun showBuyState(state: ChangeFaceVideoExtraServiceBuyStateBean) {
        if (state.is_buy == 1) {
            downloadWallPager()
            return
        }
        videoPrice = state.price
        pendingType = 3
        presenter.loadPopup()
    }

    /** Not bought: members pay for this one video, others are reminded to open VIP first. */
    override fun showMemberState(member: CheckMemberBean) {
        // The same extras go to all four routes. Non-members' reminder screens also get the
        // server's member content as remindContent.
        val extras = bundleOf("videoId" to videoId, "videoCover" to videoCover, "videoUrl" to mVideoUrl, "videoPrice" to videoPrice)
        if (pendingType == 2) {
            if (member.isNormalVIP) navigate("/face/SetCallShowPreviewActivity", extras)
            else navigate("/face/SetCallShowVIPRemindActivity", extras.apply { putString("remindContent", member.content) })
        } else {
            if (member.isNormalVIP) navigate("/face/SetWallPagerPayActivity", extras)
            else navigate("/face/SetWallPagerVIPRemindActivity", extras.apply { putString("remindContent", member.content) })
        }
    }

    /** The call-show permissions come first; without them the permission screen is shown. */
    internal fun applyCallShowAfterPermission() {
        // The permission screen is skipped on devices where RingtoneHelper.isHuaweiAndroidQ() is
        // true. Elsewhere it is shown only when the call-show permissions are missing.
        if (!RingtoneHelper.isHuaweiAndroidQ() && !PermissionGroups.hasCallShowPermissions(this)) {
            // The result code is ignored and the permissions are checked again. If they are still
            // missing, nothing further happens.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
                if (PermissionGroups.hasCallShowPermissions(this)) downloadCallShow()
            }
            return
        }
        downloadCallShow()
    }

    private fun downloadCallShow() {
        downloadType = 2
        presenter.requestUnlock(videoId, mVideoUrl, 2)
    }

    private fun downloadWallPager() {
        downloadType = 3
        presenter.requestUnlock(videoId, mVideoUrl, 3)
    }

    override fun onDownloadStart() {
        // The progress is reset to 0 on every start. The message tells saving (type 1) apart from
        // setting (types 2 and 3).
        val popup = exportPopup ?: ExportWaitingXPopup(this).also { exportPopup = it }
        popup.setProgress(0)
        popup.setMessageContent(if (downloadType == 1) "正在保存视频，请稍后" else "正在为您设置，请稍后")
        // Shown only when not already visible, so a repeated start does not stack a second popup.
        if (!popup.isShow) XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun onDownloadProgress(progress: Int) {
        exportPopup?.setProgress(progress)
    }

    override fun onDownloadFailed() {
        exportPopup?.dismiss()
        ToastHelper.show("下载失败，请稍后再试")
    }

    override fun onDownloadSuccess(path: String?) {
        exportPopup?.dismiss()
        // Type 1 saves to the gallery and 2 sets the call show. Every other value, in practice 3,
        // sets the live wallpaper.
        when (downloadType) {
            1 -> saveVideo(path)
            2 -> CallShowRingtone.apply(this, videoId) { ok ->
                if (ok) finishCallShowSetting() else ToastHelper.show("来电显示设置失败")
            }
            else -> {
                // Stored before the live wallpaper is set; the success screen opens only from the
                // setter's callback.
                AppPreferences.previewWallPagerVideoId = videoId
                WallpaperHelper.setLiveWallpaper(this) {
                    navigateAndFinish("/face/SetWallPagerSuccessActivity", bundleOf("videoId" to videoId, "videoCover" to videoCover), true)
                }
            }
        }
    }

    /** Non-members' copies carry the watermark, burnt in with FFmpeg before the gallery insert. */
    private fun saveVideo(path: String?) {
        // A null path or a disabled watermark skips FFmpeg and inserts the downloaded file as it
        // is.
        if (path == null || !AppPreferences.isAddWatermark()) {
            onVideoSaved(MediaStoreHelper.insertVideoFile(this, path))
            return
        }
        // The watermark image is copied out of raw resources. The output keeps the downloaded
        // file's name but is placed in the download video directory.
        val watermark = StoragePaths.copyRawResource(com.elvivan.module.res.R.raw.video_watermark, "video_watermark.png")
        val output = StoragePaths.getDownloadVideoDir() + StoragePaths.getFileName(path)
        FfmpegHelper.addWatermark(path, watermark, output, object : FfmpegHelper.FfmpegCallback {
            override fun onStart() {}
            override fun onProgress(percentage: Int) {}
            // FFmpeg progress is not shown, since the export popup was already dismissed in
            // onDownloadSuccess.
            override fun onSuccess(videoPath: String?) {
                onVideoSaved(MediaStoreHelper.insertVideoFile(this@ChangeVideoFaceSuccessActivity, videoPath))
            }

            override fun onFailure(error: String?) {
                onVideoSaved(false)
            }
        })
    }

    private fun onVideoSaved(saved: Boolean) {
        if (!saved) {
            ToastHelper.show("保存失败，请稍后再试")
            return
        }
        ToastHelper.show("已保存到系统相册")
        // This screen is not finished, so back returns here.
        navigate("/face/FaceVideoSaveSuccessActivity", bundleOf("changeFaceBean" to mChangeFaceBean, "videoUrl" to mVideoUrl))
    }

    internal fun finishCallShowSetting() {
        // Replaces this screen with the call-show success screen.
        navigateAndFinish("/face/SetCallShowSuccessActivity", bundleOf("videoId" to videoId, "videoCover" to videoCover), true)
    }

    override fun showToast(message: String) {
        ToastHelper.show(message)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and resumes with the activity, and the player is released when it is
        // destroyed.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }
}
