/*
 * Shows a generated effect image and allows saving it to the gallery only to members or after a
 * fully watched reward video, while a feed ad fills a container on the same screen. Route extras
 * fill the fields, onCreate may block screen capture, and initView loads the preview, the optional
 * watermark and the feed ad. A save click either opens the VIP center or downloads the image, and
 * the reward path runs popup, load, cache, show, verify and close before downloading.
 * rewardVerified is the shared flag: the reward listener sets it and a successful gallery save
 * clears it, after which a timed export popup closes the screen.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import aop.SingleClick
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.databinding.ActivitySingleEffectPictureMakeResultBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import contract.ImageContract
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.core.StoragePaths
import app.core.WatermarkMaker
import device.DeviceIdProvider
import app.photo.ImagePresenter
import app.popup2.EmptyPopupListener
import com.hjq.toast.Toaster
import app.ui.loadImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description: 特效图片生成结果页
 */
@AndroidEntryPoint
@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/SingleEffectPictureMakeResultActivity")
class SingleEffectPictureMakeResultActivity : Hilt_SingleEffectPictureMakeResultActivity<
    ActivitySingleEffectPictureMakeResultBinding, ImageContract.IView, ImagePresenter>(), ImageContract.IView {

    /**
     * Filled from the matching intent extra by the ARouter injector; the empty default stays if
     * the extra is absent.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "imageDesPath")
    @JvmField
    var imageDesPath = ""

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "title")
    @JvmField
    var title = ""

    /**
     * functionType and extraParam are only passed to logUserBehavior after a verified reward.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "functionType")
    @JvmField
    var functionType = 0

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "extraParam")
    @JvmField
    var extraParam = ""

    /**
     * Sent as orderFrom to the VIP center.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "photoEffectType")
    @JvmField
    var mPhotoEffectType = ""

    /**
     * The same URL is shown in the preview and downloaded on save.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "imageUrl")
    @JvmField
    var imageUrl = ""

    /**
     * Assigned only in initView when watermarking is on, and read only on the watermark branch of
     * saveImageResult; reading it before assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var watermarkDesPath: String

    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null

    /**
     * True only between a verified reward callback and the next successful save; while it is true,
     * onClick lets a non-member save.
     */
    private var rewardVerified = false

    /**
     * Created on first use in showRewardVideo; the load callback hides the loading dialog started
     * there, and once the video is cached it hands off to showRewardAdIfReady.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(
                AppPreferences.getUserId(), DeviceIdProvider.getDeviceId()
            )
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    com.blankj.utilcode.util.LogUtils.e(adError.toString())
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAdIfReady()
                }

                override fun onRewardVideoAdLoad() {

                }

            })
        }
    }

    /**
     * Lazy, so the access in initView creates it; the callback holds this activity so it can
     * render the first loaded ad.
     */
    private val feedAdManager by lazy {
        GMFeedADManager(this).apply {
            setLoadCallback(FeedAdLoadCallback(this@SingleEffectPictureMakeResultActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording permission is set.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitle(title)
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        // Non-members may only save after a fully watched reward video
        if (!AppPreferences.isAnyMember && !rewardVerified) {
            startVIPCenterActivity()
        } else {
            // Members, and non-members right after a verified reward, download straight away.
            startDownloadPhoto()
        }
    }

    /**
     * With watermarking on, the watermark is drawn onto a bitmap that is written to the gallery;
     * otherwise the file is inserted as is. A null path or name on either branch would throw from
     * the !! operator.
     */
    override fun saveImageResult(path: String?, name: String?) {
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            if (AppPreferences.isAddWatermark()) {
                val bitmap = WatermarkMaker.addWatermark(path!!, watermarkDesPath)
                if (MediaStoreHelper.saveBitmapToGallery(this, bitmap, name!!)) {
                    // Clearing the flag after each successful save means the next save needs
                    // another verified reward or a membership.
                    rewardVerified = false
                    showExportingXPopup()
                }
            } else if (MediaStoreHelper.insertImageFile(
                    this,
                    path!!
                )
            ) {
                rewardVerified = false
                showExportingXPopup()
            }
        } else {
            // Reached when the check on path fails, so nothing is written.
            Toaster.show("保存失败")
        }
    }

    private fun initView() {
        setClickListeners(binding.saveImageText)
        binding.photoStyleImage.loadImage(imageUrl)
        if (AppPreferences.isAddWatermark()) {
            // The raw watermark resource is copied to a file so that the preview and
            // WatermarkMaker use the same path.
            this.watermarkDesPath = StoragePaths.copyRawResource(
                com.elvivan.module.res.R.raw.video_watermark,
                "video_watermark.png"
            )
            binding.imageWatermark.loadImage(watermarkDesPath)
        }
        feedAdManager.loadAd("YOUR_FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_375)
    }

    private fun startDownloadPhoto() {
        presenter.downloadImage(imageUrl)
    }

    private fun showRewardVideo() {
        // The loading dialog stays up until the reward load fails or caches, or until the ad shows
        // or reports an error.
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    /**
     * The popup is built once and reused, so its listener and free flag are set a single time;
     * both button handlers return false.
     */
    private fun showVipRemindPopup() {
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                    override fun onCenterClick(): Boolean {
                        startVIPCenterActivity()
                        return false
                    }

                    override fun onWatchAdClick(): Boolean {
                        showRewardVideo()
                        return false
                    }
                })
                setUseOrSaveFree(false)
            }
        }
        if (vipRemindPopup!!.isShow()) {
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(vipRemindPopup).show()
    }

    private fun startVIPCenterActivity() {
        // A RESULT_OK return from the VIP center counts as success; any other code reopens the
        // remind popup so the user can still choose the ad.
        startActivityLauncher.launch(
            VIPCenterActivity::class.java, bundleOf(
                "orderFrom" to mPhotoEffectType,
                "isCustomAnim" to true
            )
        ) { code, _ ->
            if (code == RESULT_OK) {
                vipRemindPopup?.dismiss()
            } else {
                showVipRemindPopup()
            }
        }
        // Called right after the launch so the VIP center opens with the up-in animation, matching
        // the isCustomAnim extra.
        overridePendingTransition(
            com.elvivan.module.common.R.anim.activity_anim_up_in,
            com.elvivan.module.common.R.anim.activity_anim_silent
        )
    }

    /**
     * Does nothing if no ad object exists or it is not ready yet. The listener is attached before
     * showRewardAd so that no show or verify callback is missed.
     */
    private fun showRewardAdIfReady() {
        val c = rewardAdManager.rewardAd ?: return
        if (c.isReady) {
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {

                }

                override fun onRewardedAdClosed() {
                    // Closing is the point where the decision is made, because onRewardVerify has
                    // already set the flag. A verified reward logs behavior code 4 with the
                    // route's functionType and extraParam and starts the download; an unverified
                    // one only shows a toast.
                    when (rewardVerified) {
                        true -> {
                            vipRemindPopup?.dismiss()
                            presenter.logUserBehavior(functionType, 4, extraParam)
                            startDownloadPhoto()
                        }

                        false -> {
                            Toaster.show("亲~完整观看视频才能保存哦！")
                        }
                    }
                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // Overwrites the flag with the SDK's verdict, so a failed verification also
                    // resets it to false.
                    rewardVerified = rewardItem.rewardVerify()
                }

                override fun onSkippedVideo() {

                }

            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    /**
     * The dislike callback clears and hides the container and destroys the ad; a successful render
     * shows the container with only the express view inside.
     */
    private fun renderNativeAd(ad: GMNativeAd) {
        ad.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() {
            }

            override fun onSelected(p0: Int, p1: String?) {
                binding.adContainerView.apply {
                    removeAllViews()
                    isVisible = false
                }
                ad.destroy()
            }

            override fun onCancel() {

            }

            override fun onRefuse() {

            }
        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {

            }

            override fun onAdClick() {

            }

            override fun onRenderFail(view: View, s: String, p2: Int) {

            }

            override fun onRenderSuccess(p0: Float, p1: Float) {
                binding.adContainerView.apply {
                    isVisible = true
                    removeAllViews()
                    addView(ad.expressView)
                }
            }

        })
        // The listeners are set first because render reports through them.
        ad.render()
    }

    /**
     * Runs only after a successful save, showing a waiting popup whose completion ends the screen.
     */
    private fun showExportingXPopup() {
        val exportPopup =
            ExportWaitingXPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object :
                EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadFeedAd(this@SingleEffectPictureMakeResultActivity)
                }

                override fun onShow(popupView: BasePopupView) {
                    // A timer with a 100 ms step drives the progress bar once the popup is shown.
                    val timer = CountTimer(lifecycleOwner, 100L)
                    timer.setListener(object :
                        CountTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                            // While the tick value is at most 5000, progress is (value / 100) * 2:
                            // 2550 gives 25 * 2 = 50, and 5000 gives 100. The first tick above
                            // 5000 stops the timer, sets 100, finishes the activity and toasts
                            // that the image is in the gallery.
                            if (millisUntilFinished <= 5000) {
                                exportPopup.setProgress(((millisUntilFinished / 100) * 2).toInt())
                            } else {
                                timer.cancel()
                                exportPopup.setProgress(100)
                                exportPopup.dismiss()
                                finish()
                                Toaster.show("已保存到系统相册")
                            }
                        }
                    })
                    timer.start()
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * A nested non-inner class that holds the activity explicitly; an empty list is ignored and
     * only the first ad is rendered.
     */
    private class FeedAdLoadCallback(private val activity: SingleEffectPictureMakeResultActivity) :
        GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            if (ads.isEmpty()) {
                return
            }
            activity.renderNativeAd(ads[0])
        }

        override fun onAdLoadedFail(adError: AdError) {
            // A failure is only logged, so the ad container keeps its current state.
            com.blankj.utilcode.util.LogUtils.e(adError.toString())
        }
    }
}
