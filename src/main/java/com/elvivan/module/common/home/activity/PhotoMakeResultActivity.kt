/*
 * Shows a generated photo with a save button, and lets only members or users who watched a
 * rewarded video save it. A click passes a storage-permission check and calls
 * presenter.checkMember. onCheckMemberResult then either downloads the image at once or shows the
 * VIP reminder, whose free option loads a rewarded video whose close callback downloads the image.
 * onImageDownloaded writes the image to the gallery, records savedPath and runs a timed export
 * popup. The rewarded flag lets later checks skip the reminder, and savedPath turns later clicks
 * into a toast.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.Permissions
import aop.SingleClick
import app.popup2.EmptyPopupListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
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
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.databinding.ActivityPhotoMakeResultBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import contract.PhotoMakeResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.ui.loadImage
import com.lxj.xpopup.XPopup
import app.photo.MemberPresenter
import util.ToastHelper as ToastUtil
import device.DeviceIdProvider
import app.core.AppPreferences
import app.core.MediaStoreHelper

@AndroidEntryPoint
@Route(path = "/home/PhotoMakeResultActivity")
class PhotoMakeResultActivity :
    Hilt_PhotoMakeResultActivity<ActivityPhotoMakeResultBinding, PhotoMakeResultContract.View, MemberPresenter>(),
    PhotoMakeResultContract.View {

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * Passed unchanged to presenter.reportUsage after a rewarded save, together with extraParam.
     */
    @JvmField
    @Autowired(name = "functionType")
    var functionType: Int = 0

    @JvmField
    @Autowired(name = "extraParam")
    var extraParam: String? = null

    /**
     * Both the preview source and the address handed to presenter.downloadImage.
     */
    @JvmField
    @Autowired(name = "imageUrl")
    var imageUrl: String? = null

    /**
     * Sent as orderFrom when opening the VIP center.
     */
    @JvmField
    @Autowired(name = "photoEffectType")
    var mPhotoEffectType: String? = null

    /**
     * Built on first use, so only users who reach the membership gate create it. Its free option
     * offers a rewarded video instead of joining.
     */
    private val vipRemindPopup: VIPOpenRemindXPopup by lazy {
        VIPOpenRemindXPopup(this).apply {
            setFreeContent("观看视频免费保存")
            setShowFree(true)
            // The popup's enter button reports onFree and its free button onRemind.
            setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.OnVipRemindClickListener {
                override fun onClose(): Boolean = true

                override fun onFree(): Boolean {
                    startVIPCenterActivity()
                    return false
                }

                override fun onRemind(): Boolean {
                    showRewardVideo()
                    return false
                }
            })
        }
    }

    /**
     * Lazy, so the ad manager is created only when the free path is chosen, and it carries the
     * user id and custom data. A load failure hides the loading indicator and shows a toast. Once
     * the video is cached, the indicator hides and showRewardAdIfReady plays it.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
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

    /** Set once a rewarded video has granted the free save. */
    private var rewarded = false

    /**
     * Set only after a successful gallery save; onClick consults it so that a second click does
     * not download again.
     */
    var savedPath: String? = null

    fun initView() {
        if (!title.isNullOrEmpty()) {
            this.setTitle(title!!)
        }
        setClickListeners(binding.saveImage)
        binding.photoStyleImage.loadImage(imageUrl)

        // The feed ad is optional: with ads off, the container is never touched. An empty ad list
        // is ignored; otherwise only the first ad is shown.
        if (AppPreferences.isShowAd) {
            GMFeedADManager(this).apply {
                setLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isEmpty()) return
                        showNativeAd(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {
                        LogUtils.e(adError.toString())
                    }

                })
            }.also {
                it.loadAd("FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_375)
            }
        }
    }

    /**
     * The annotation asks for storage permissions before the body runs. The body only starts the
     * membership check, whose answer arrives in onCheckMemberResult.
     */
    @Permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    fun startDownloadPhoto() {
        presenter.checkMember()
    }

    /**
     * Receives the result of presenter.downloadImage. savedPath is set and the export popup shown
     * only when the gallery save succeeds. A failed gallery save returns without a message, while
     * a path rejected by d0_2.f0 shows the failure toast.
     */
    override fun onImageDownloaded(m: String?) {
        if (FileUtils.isFileExists(m)) {
            if (MediaStoreHelper.insertImageFile(this, m)) {
                savedPath = m
                showExportingXPopup()
            }
            return
        }
        ToastUtil.show("保存失败")
    }

    /**
     * The ad is rendered first and attached later: the express view is added to the container only
     * in onRenderSuccess, after the old children are removed. Choosing a dislike reason clears and
     * hides the container and destroys the ad.
     */
    private fun showNativeAd(ad: GMNativeAd) {
        ad.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onRefuse() {}

            override fun onShow() {}

            override fun onSelected(i: Int, s: String?) {
                binding.adContainerView.run {
                    removeAllViews()
                    visibility = View.GONE
                    ad.destroy()
                }
            }

            override fun onCancel() {}

        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}

            override fun onAdClick() {}

            override fun onRenderSuccess(f1: Float, f2: Float) {
                binding.adContainerView.run {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(ad.expressView)
                }

            }

            override fun onRenderFail(
                view: View,
                s: String,
                i: Int,
            ) {
            }
        })
        ad.render()
    }

    /** Fakes export progress over five seconds, then closes the popup. */
    private class ExportTimerCallback(
        private val popup: ExportWaitingXPopup,
        private val timer: CountTimer,
    ) : CountTimerListener {

        /**
         * Progress is l / 100 * 2 with integer division, so l = 2500 gives 25 and then 50, and l =
         * 5000 gives 100. The first tick above 5000 cancels the timer, pins progress at 100 and
         * shows a toast saying the image is in the album.
         */
        override fun onTick(l: Long) {
            if (l <= 5000) {
                popup.setProgress((l / 100 * 2).toInt())
            } else {
                timer.cancel()
                popup.setProgress(100)
                popup.dismiss()

                ToastUtil.show("已保存到系统相册")
            }
        }

    }

    /**
     * Puts the membership message from the check result into the shared popup before showing it.
     */
    private fun showVipRemind(s: String?) {
        vipRemindPopup.setRemindContent(s)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    /**
     * A null result does nothing. Members and users already rewarded download directly; everyone
     * else sees the reminder with bean.content.
     */
    override fun onCheckMemberResult(bean: CheckMemberBean?) {
        bean ?: return
        // Non-VIP users need a watched reward video before saving
        if (bean.isNormalVIP || rewarded) {
            presenter.downloadImage(imageUrl!!)
        } else {
            showVipRemind(bean.content)
        }
    }

    /**
     * When the VIP center returns RESULT_OK, p() is called on the reminder popup. The save is not
     * restarted here, so the user must click again and the membership check runs once more.
     */
    @SingleClick
    fun startVIPCenterActivity() {
        startActivityLauncher.launch(
            VIPCenterActivity::class.java,
            bundleOf("orderFrom" to mPhotoEffectType)
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                vipRemindPopup.dismiss()
            }
        }
    }

    /**
     * Once savedPath passes d0_2.f0, clicks only repeat the saved toast; otherwise they start the
     * permission-gated save.
     */
    @SingleClick
    override fun onClick(v: View) {
        if (FileUtils.isFileExists(savedPath)) {
            ToastUtil.show("已保存到系统相册")
            return
        }
        startDownloadPhoto()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Block screenshots unless capturing is allowed
        if (!(AppPreferences.isAllowRecording || AppPreferences.isKolAllowRecording))
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        initView()
    }

    /**
     * Creates a new popup for each export. Its c callback starts a CountTimer with 100L whose
     * listener drives the progress, and its a callback asks the popup to render an ad.
     */
    private fun showExportingXPopup() {
        val popup = ExportWaitingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {

                override fun onShow(popupView: BasePopupView) {
                    CountTimer(this@PhotoMakeResultActivity, 100L).also {
                        it.setListener(ExportTimerCallback(popup, it))
                        it.start()
                    }
                }

                override fun onCreated(popupView: BasePopupView) {
                    popup.loadFeedAd(this@PhotoMakeResultActivity)
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Only starts loading; playback waits for onRewardVideoCached in the load callback. The
     * loading indicator stays until then or until a failure.
     */
    private fun showRewardVideo() {
        showLoading("正在加载")

        rewardAdManager.loadAd("REWARD_AD_UNIT_ID")
    }

    /**
     * Returns without doing anything when no ad exists or the ad is not ready yet.
     */
    private fun showRewardAdIfReady() {
        val rewardAd = rewardAdManager.rewardAd ?: return

        if (!rewardAd.isReady) return

        rewardAdManager.rewardAd!!.run {
            setRewardAdListener(object : GMRewardedAdListener {

                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {}

                // The verify result overwrites rewarded, so a failed verification resets it to
                // false.
                override fun onRewardVerify(rewardItem: RewardItem) {
                    rewarded = rewardItem.rewardVerify()
                }

                // The save resumes here, when the video closes. With a verified reward, the code
                // calls p() on the reminder, reports usage and downloads the image; without one,
                // only an error toast appears.
                override fun onRewardedAdClosed() {
                    if (rewarded) {
                        vipRemindPopup.dismiss()
                        presenter.logBehavior(functionType, 4, extraParam)
                        presenter.downloadImage(imageUrl)
                    } else {
                        ToastUtil.show("奖励发放异常，请稍后重试！")
                    }
                }

                override fun onSkippedVideo() {}

                override fun onVideoComplete() {}

                override fun onVideoError() {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }

            })
            showRewardAd(this@PhotoMakeResultActivity)
        }
    }
}
