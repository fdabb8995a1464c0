/*
 * Shows a face-swapped picture loaded from the routed imageUrl and lets the user save it to the
 * gallery or, after logging in, share it. Saving starts with a membership check through the
 * presenter. Members go straight to the permission-guarded download. Other users are sent to the
 * VIP center and, if they come back without buying, are offered a reward video whose verified
 * completion unlocks the same download. The presenter reports back through the
 * MemberCheckContract.IView callbacks, which drive the export progress popup and the final gallery
 * write. Tourists who tap share go through one-click login, with SMS login as the fallback.
 */
package com.elvivan.module.common.face.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import aop.Permissions
import aop.SingleClick
import changeface.MemberCheckContract
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.databinding.ActivityChangePictureFaceSuccessBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.core.OneKeyLogin
import app.core.StoragePaths
import app.core.WatermarkMaker
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceIdProvider
import app.ui.loadImage
import app.ui.loadImageWithCallback
import app.ui.navigate
import app.face.LoginPresenter
import util.ToastHelper as ToastUtils
import app.track.TrackConstants
import app.popup2.EmptyPopupListener
import tracking.bindParamsWithRef

@Route(path = "/face/ChangePictureFaceSuccessActivity")
@AndroidEntryPoint
class ChangePictureFaceSuccessActivity :
    Hilt_ChangePictureFaceSuccessActivity<ActivityChangePictureFaceSuccessBinding, MemberCheckContract.View, LoginPresenter>(), MemberCheckContract.View {

    /**
     * Filled from the intent extras by the ARouter injector and passed both to image loading and
     * to presenter.checkImage; it stays at its current value when the route carries no imageUrl.
     */
    @Autowired(name = "imageUrl")
    @JvmField
    var mImageUrl: String? = null

    /**
     * Set only in initView when watermarking is on, and read in showCheckResult only under the
     * same preference check, so the two checks must stay in step or the lateinit access throws.
     */
    private lateinit var watermarkDesPath: String

    /**
     * Both popups are created on first use and then reused, so the listeners set in their apply
     * blocks are attached only once.
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null
    /**
     * Receives download progress through showProgress and is reused afterwards for the save
     * countdown.
     */
    private var exportWaitingPopup: ExportWaitingXPopup? = null

    // ---------------- iaa ----------------

    private val rewardAdManager: GMRewardADManager by lazy {
        // Built on first access from showRewardVideo; every load outcome clears the loading
        // indicator, and only a successful cache goes on to showRewardAd.
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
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
     * Written by the reward-verify callback and read when the ad closes; only a verified reward
     * lets the close start the download.
     */
    private var rewardVerified = false
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null

    /**
     * Does nothing when no ad object exists or it is not ready, in which case no listener is
     * attached and nothing follows the hidden loading indicator.
     */
    private fun showRewardAd() {
        rewardAdManager.rewardAd?.run {
            if (isReady) {
                rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardClick() {}

                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtils.show("视频加载失败，请稍后重试！")
                    }

                    // The close event decides the outcome: with a verified reward the download
                    // starts, otherwise the user is told to watch the whole video.
                    override fun onRewardedAdClosed() {
                        if (rewardVerified) {
                            vipRemindPopup?.dismiss()
                            startDownloadImage()
                        } else {
                            ToastUtils.show("亲~完整观看视频才能保存哦！")
                        }
                    }

                    // Overwrites the flag with the SDK's verdict, so a later failed verification
                    // clears an earlier success.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    override fun onVideoComplete() {}

                    override fun onVideoError() {
                        hideLoading()
                        ToastUtils.show("视频加载失败，请稍后重试！")
                    }

                    override fun onSkippedVideo() {}
                })
                rewardAdManager.rewardAd!!.showRewardAd(this@ChangePictureFaceSuccessActivity)
            }
        }
    }

    /**
     * Built once with its listener and reused across calls; it is handed to the popup builder only
     * when its D() check returns false.
     */
    private fun showVipRemindPopup() {
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setUseOrSaveFree(false)
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                    // Loads and shows a reward video, whose verified completion ends in
                    // startDownloadImage.
                    override fun onWatchAdClick(): Boolean {
                        showRewardVideo()
                        return false
                    }

                    override fun onOpenVipClick(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                })
            }
        }
        if (!vipRemindPopup!!.isShow()) {
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(vipRemindPopup)
                .show()
        }
    }

    /**
     * Runs 200 ms later on the main thread; the agreement popup's start button submits the same
     * mobile number and code that the SMS form collected.
     */
    private fun showLoginAgreement(mobile: String, smsCode: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this@ChangePictureFaceSuccessActivity).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginUserAgreementXPopup(this@ChangePictureFaceSuccessActivity).apply {
                    setOnStartLoginClickListener {
                        presenter.checkMember(mobile, smsCode)
                    }
                })
                .show()
        }, 200)
    }

    private fun showMobileLogin() {
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(this)
                .apply {
                    setOnMobileLoginViewClickListener(object :
                        MobileLoginXPopup.LoginActionListener {

                        override fun onSendSmsCode(mobile: String) {
                            presenter.sendCode(mobile)
                        }

                        // Users who have not ticked the agreement see the agreement popup first
                        // instead of logging in directly.
                        override fun onLogin(agreed: Boolean, mobile: String, smsCode: String) {
                            if (agreed) {
                                presenter.checkMember(mobile, smsCode)
                            } else {
                                showLoginAgreement(mobile, smsCode)
                            }
                        }

                    })
                }
        }
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
            .show()
    }

    /**
     * Tries one-click login only when the pre-login step has succeeded; every failing or unknown
     * path ends in the SMS login popup.
     */
    private fun startOneClickLogin() {
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onResult(code: Int, content: String?) {
                    // -1 and any unlisted code fall back to SMS login, and only the token-success
                    // case forwards content to presenter.verifyCode.
                    when (code) {
                        -1 -> {
                            hideLoading()
                            showMobileLogin()
                        }

                        // user cancelled getting the login token
                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }

                        // login token received
                        6000 -> {
                            LogUtils.e("极光认证token获取成功")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            presenter.verifyCode(content)
                        }

                        else -> {
                            hideLoading()
                            showMobileLogin()
                        }
                    }
                }

                // Only code 2 is handled, and it hides the loading indicator shown before the page
                // was opened.
                override fun onAuthEvent(code: Int, content: String?) {
                    // auth page shown
                    if (code == 2) hideLoading()
                }
            })
        } else {
            showMobileLogin()
        }
    }

    /**
     * Presenter callback during the download; it is a no-op if the export popup was never created.
     */
    override fun showProgress(progress: Int) {
        exportWaitingPopup?.setProgress(progress)
    }

    override fun onSmsCodeSent() {
        mobileLoginPopup?.startSmsCountDown()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
    }

    /**
     * Presenter callback once checkImage starts fetching; it opens the popup that showProgress
     * then updates.
     */
    override fun onStartDownload() {
        showExportProgress()
    }

    private fun showExportProgress() {
        if (exportWaitingPopup == null) {
            exportWaitingPopup = ExportWaitingXPopup(this)
        }
        // Progress is reset to 0 and the message set before showing; the popup's loadAd runs from
        // the callback object passed to the builder.
        if (!exportWaitingPopup!!.isShow()) {
            exportWaitingPopup!!.apply {
                setProgress(0)
                setMessageContent("正在下载图片，请稍后")
            }
            XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onCreated(popupView: BasePopupView) {
                        exportWaitingPopup!!.loadFeedAd(this@ChangePictureFaceSuccessActivity)
                    }
                })
                .asCustom(exportWaitingPopup).show()
        }
    }

    /**
     * Purely timer-driven progress that runs after the gallery write has already succeeded. The
     * tick value is integer-divided before scaling, so 1500 gives 15*3 = 45 and 3000 gives 90. The
     * first tick above 3000 cancels the timer, sets progress to 100 and shows the saved toast.
     */
    private fun startSaveProgressCountdown() {
        exportWaitingPopup?.apply {
            setProgress(0)
            setMessageContent("正在合成图片，保存到相册")
        }
        val countTimer = CountTimer(this, 100)
        countTimer.setListener(object : CountTimerListener {
            override fun onTick(mSecondsLeft: Long) {
                if (mSecondsLeft > 3000) {
                    countTimer.cancel()
                    exportWaitingPopup?.setProgress(100)
                    exportWaitingPopup?.dismiss()
                    ToastUtils.show("已保存到系统相册")
                    return
                }
                exportWaitingPopup?.setProgress((mSecondsLeft / 100 * 3).toInt())
            }
        })
        countTimer.start()
    }

    override fun onSaveFailed() {
        ToastUtils.show("保存失败，请稍后再试")
        exportWaitingPopup?.dismiss()
    }

    /**
     * Called at the end of onCreate. The share button is always hidden here. The watermark raw
     * resource is copied to storage and previewed only when watermarking is enabled.
     */
    fun initView() {
        with(binding) {
            setClickListeners(pageFinish, saveImage, shareImage)
            showLoading("正在加载")
            faceImage.loadImageWithCallback(mImageUrl) {
                hideLoading()
            }
            shareImage.visibility = View.GONE
            if (AppPreferences.isAddWatermark()) {
                watermarkDesPath = StoragePaths.copyRawResource(
                    com.elvivan.module.res.R.raw.video_watermark,
                    "video_watermark.png"
                )
                imageWatermark.visibility = View.VISIBLE
                imageWatermark.loadImage(watermarkDesPath)
            }
        }
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Runs only with the storage permissions granted; the presenter downloads mImageUrl and
     * answers with onStartDownload, showProgress and then showCheckResult.
     */
    internal fun startDownloadImage() {
        presenter.bindPhone(mImageUrl)
    }

    @SingleClick
    internal fun startIAAVIPCenterActivity() {
        startActivityLauncher
            .launch(Tracker.putReferrerTrackNode(Intent(this, VIPCenterActivity::class.java).apply {
                putExtra("isCustomAnim", true)
                putExtra("isCreateCoupon", true)
                putExtra("orderFrom", "face_video")
            }, this)) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    vipRemindPopup?.dismiss()
                } else {
                    showVipRemindPopup()
                }
            }
        overridePendingTransition(
            R.anim.activity_anim_up_in,
            R.anim.activity_anim_silent
        )
    }

    /**
     * 显示激励视频
     */
    private fun showRewardVideo() {
        // The loading indicator stays up until the load callback reports failure or cache, or the
        // ad shows.
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    /**
     * With watermarking on, the downloaded file is merged with the copied watermark image and
     * saved under imageName; otherwise the file at imageDesPath is inserted as it is. Either
     * success starts the save countdown, and either failure goes to onSaveFailed.
     */
    override fun showCheckResult(imageDesPath: String, imageName: String) {
        if (AppPreferences.isAddWatermark()) {
            if (MediaStoreHelper.saveBitmapToGallery(
                    this,
                    WatermarkMaker.addWatermark(imageDesPath, watermarkDesPath), imageName
                )
            ) {
                startSaveProgressCountdown()
            } else {
                onSaveFailed()
            }
        } else {
            if (MediaStoreHelper.insertImageFile(this, imageDesPath)) {
                startSaveProgressCountdown()
            } else {
                onSaveFailed()
            }
        }
    }

    /**
     * Normal VIPs download immediately, and everyone else is routed to the VIP center first.
     */
    override fun showMember(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isNormalVIP) {
            startDownloadImage()
        } else {
            startIAAVIPCenterActivity()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressed()
            R.id.save_image -> {
                presenter.cancel()
            }

            R.id.share_image -> {
                if (AppPreferences.isTourist()) {
                    startOneClickLogin()
                    return
                }
                navigate("/home/ShareUserActivity")
            }
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording unless either recording preference
     * allows them; initView runs last, after tracking and status bar setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setTrackNode(
            this, bindParamsWithRef(TrackConstants.getDefaultParams(),
                "page_name" to "facechange_picture_save"
            )
        )
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }
}
