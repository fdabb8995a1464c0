/*
 * Shows an effect result image, which is the user's avatar, and lets the user save it to the
 * gallery or share it. Saving is gated by the presenter's member check: VIPs save at once, while
 * others are sent to the VIP center and, if they come back without success, see a reminder popup
 * whose rewarded video unlocks the save once the reward is verified. A save either writes the
 * locally decoded bitmap directly or asks the presenter to download the image. The download's
 * progress and result come back through the LoginContract.View callbacks, and a three-second
 * progress countdown follows. Sharing needs a login for tourists, through one-key login with an
 * SMS popup as fallback.
 */
package com.elvivan.module.common.effect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.databinding.ActivityEffectPictureMakeSuccessBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import app.quavedex.LoginCheckPresenter
import app.core.AppPreferences
import app.core.OneKeyLogin
import app.core.WatermarkMaker
import app.core.MediaStoreHelper
import app.core.StoragePaths
import app.track.TrackConstants
import app.ui.navigate
import app.ui.loadImage
import app.ui.loadImageWithCallback
import app.mvp.contract.LoginContract
import aop.Permissions
import aop.SingleClick
import device.DeviceIdProvider
import com.lxj.xpopup.XPopup
import app.popup2.EmptyPopupListener
import util.ToastHelper
import tracking.bindParamsWithRef

/**
 * 特效-图片制作成功
 */
@AndroidEntryPoint
@Route(path = "/effect/EffectPictureMakeSuccessActivity")
class EffectPictureMakeSuccessActivity : Hilt_EffectPictureMakeSuccessActivity<ActivityEffectPictureMakeSuccessBinding, LoginContract.View, LoginCheckPresenter>(),
    LoginContract.View {

    /** 图片文件类型 */
    @JvmField
    @Autowired(name = "imageFileType")
    var mImageFileType: Int = 1

    /**
     * Created on the first showMobileLogin and reused afterwards. onSmsCodeSent and onLoginSuccess
     * act on it only if it already exists.
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null

    /**
     * One instance serves both the download phase (onDownloadStart, onSaveProgress) and the later
     * save countdown, which rewrites its message and resets its progress to 0.
     */
    private val exportWaitingPopup: ExportWaitingXPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * Assigned only in initView when watermarking is on. onImageReady reads it under the same
     * AppConfig.isAddWatermark() check, so that setting must agree between the two calls.
     */
    private lateinit var watermarkDesPath: String

    /** 激励视频管理类 */
    private val rewardAdManager by lazy {
        // Built lazily on the first showRewardVideo. The load callback drives the flow: it shows
        // the ad as soon as the video is cached and turns a load failure into a toast.
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.deviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {}

                override fun onRewardVideoCached() {
                    hideLoading()

                    showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())

                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * Set to the current time each time a rewarded video is requested.
     */
    private var lastRewardTime = 0L
    /**
     * Holds the latest rewardVerify() result. onRewardedAdClosed uses it to choose between saving
     * and a toast.
     */
    private var rewardVerified = false
    private var rewardClicked = false
    /**
     * Becomes true once, in onRewardVerify, when the ad exposes a showEcpm value. It is reset
     * before every new load.
     */
    private var ecpmReady = false

    /**
     * Non-null only when mImageFileType is 3. In that case startDownloadImage saves this decoded
     * bitmap directly instead of asking the presenter to download.
     */
    private var faceBitmap: Bitmap? = null

    private fun showRewardAd() {
        // Does nothing when the ad is missing or not ready. The loading indicator was already
        // hidden by onRewardVideoCached.
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady) {
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {

                override fun onRewardVerify(rewardItem: RewardItem) {
                    rewardVerified = rewardItem.rewardVerify()
                    if (rewardAdManager.rewardAd!!.showEcpm != null && !ecpmReady) {
                        ecpmReady = true
                    }
                }

                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                // Keeps only the first click; later clicks during the same showing change nothing.
                override fun onRewardClick() {
                    if (rewardClicked) return
                    rewardClicked = true
                }

                // Only a verified reward unlocks the save: p() is called on the reminder popup and
                // the image is saved. Otherwise only the toast is shown.
                override fun onRewardedAdClosed() {
                    if (rewardVerified) {
                        vipRemindPopup.dismiss()

                        startDownloadImage()
                    } else {
                        ToastHelper.show("亲~完整观看视频才能保存哦！")
                    }
                }

                override fun onSkippedVideo() {}

            })

            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }


    private fun showMobileLogin() {
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(this).apply {
                setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onLogin(agreed: Boolean, mobilePhone: String, verifyCode: String) {
                        // If the agreement was not accepted, the agreement popup comes first, and
                        // it runs the same login when the user starts login there.
                        if (agreed) {
                            presenter.login(mobilePhone, verifyCode)
                        } else {
                            showLoginAgreement(mobilePhone, verifyCode)
                        }
                    }

                    override fun onSendSmsCode(mobilePhone: String) {
                        presenter.sendCaptcha(mobilePhone)
                    }

                })
            }
        }
        val builder: BasePopupView = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
        builder.show()
    }

    /** 延迟弹出用户协议，同意后登录 */
    private fun showLoginAgreement(mobilePhone: String, verifyCode: String) {
        // Posted 200 ms later on the main looper. A fresh agreement popup with destroyOnDismiss is
        // built each time and carries the phone number and code captured at the call.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginUserAgreementXPopup(this).apply {
                    setOnStartLoginClickListener {
                        presenter.login(mobilePhone, verifyCode)
                    }
                })
                .show()
        }, 200)
    }

    /**
     * Presenter callback for a sent code. Nothing happens if the SMS popup was never created.
     */
    override fun onSmsCodeSent() {
        mobileLoginPopup?.startSmsCountDown()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    private fun showDownloadProgress() {
        // Returns without resetting progress when D() is true on the popup, so a repeated call
        // does not start it over.
        if (exportWaitingPopup.isShow()) return

        exportWaitingPopup.apply {
            setProgress(0)

            setMessageContent("正在下载图片，请稍后")
        }

        val waitingPopupBuilder: BasePopupView = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView) {
                    // The popup is bound to this activity only once its view is created.
                    exportWaitingPopup.loadFeedAd(this@EffectPictureMakeSuccessActivity)
                }
            })
            .asCustom(exportWaitingPopup)

        waitingPopupBuilder.show()
    }

    /**
     * Presenter callback when downloadImage begins. It opens the progress popup at 0.
     */
    override fun onDownloadStart() {
        showDownloadProgress()
    }

    /**
     * Passes the presenter's download progress value to the popup unchanged.
     */
    override fun onSaveProgress(progress: Int) {
        exportWaitingPopup.setProgress(progress)
    }

    /** 开始倒计时 */
    private fun startSaveCountdown() {
        exportWaitingPopup.apply {
            setProgress(0)

            setMessageContent("正在合成图片，保存到相册")
        }

        // Three-second save phase that ticks every time / 30 = 100 ms.
        val time = 3000L

        val timer = CountTimer(this, time / 30).apply {
            setListener(object : CountTimerListener {
                override fun onTick(millisInFuture: Long) {
                    // Progress is value / 100 * 3 with integer division, so 1550 gives 15 * 3 = 45
                    // and 3000 gives 90. The first tick above 3000 cancels the timer, sets
                    // progress to 100 and shows the saved toast.
                    if (millisInFuture <= time) {
                        exportWaitingPopup.setProgress((millisInFuture / (time / 30) * (90 / 30)).toInt())
                    } else {
                        cancel()

                        exportWaitingPopup.apply {
                            setProgress(100)

                            dismiss()
                        }

                        ToastHelper.show("已保存到系统相册")
                    }
                }
            })
        }

        timer.start()
    }

    override fun onSaveError() {
        exportWaitingPopup.dismiss()

        ToastHelper.show("保存失败，请稍后再试")
    }

    /** 开启一键登录 */
    private fun startOneClickLogin() {
        // The one-key page is shown only when pre-login succeeded; otherwise the SMS login popup
        // is used directly.
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onResult(jCode: Int, content: String?) {
                    // Code 6000 passes content to presenter.oneClickLogin as the token, and 6002
                    // only closes the auth page. Code -1 opens the SMS popup without hiding the
                    // loading indicator, while every other code hides it first.
                    when (jCode) {
                        -1 -> {
                            hideLoading()
                            showMobileLogin()
                        }

                        6000 -> {
                            LogUtils.e("极光认证token已获取")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()

                            presenter.oneClickLogin(content)
                        }

                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }

                        else -> {
                            hideLoading()
                            showMobileLogin()
                        }
                    }
                }


                // Only cmd 2 is handled, and it hides the loading indicator.
                override fun onAuthEvent(cmd: Int, msg: String?) {
                    when (cmd) {
                        2 -> {
                            hideLoading()
                        }
                    }

                }
            })
        } else {
            showMobileLogin()
        }
    }

    /** 判断是否VIP */
    override fun onCheckMemberSuccess(bean: CheckMemberBean?) {
        // A null result stops the save with a toast and a call to p() on the export popup.
        if (bean == null) {
            ToastHelper.show("会员状态异常，请稍后再试")

            exportWaitingPopup.dismiss()

            return
        }

        // VIP members save directly. Everyone else goes through the VIP center and, if that does
        // not succeed, the reminder popup with its rewarded-video option.
        if (bean.isNormalVIP) {
            startDownloadImage()


        } else {
            startIAAVIPCenterActivity()
        }
    }

    private fun initView() {
        binding.apply {
            setClickListeners(pageFinish, saveImage, shareImage)

            // The indicator stays up until the avatar image finishes loading, in either branch
            // below.
            showLoading("正在加载")

            // Type 3 decodes the avatar path into faceBitmap, which later lets saving skip the
            // download. Other types load the avatar value as it is.
            if (mImageFileType == 3) {
                faceBitmap = ImageUtils.getBitmap(FileUtils.getFileByPath(AppPreferences.getMakeImageData()))

                faceImage.loadImageWithCallback(faceBitmap) {
                    hideLoading()
                }
            } else {
                faceImage.loadImageWithCallback(AppPreferences.getMakeImageData()) {
                    hideLoading()
                }
            }

            // Hidden on every init, whatever the file type.
            shareImage.visibility = View.GONE

            if (AppPreferences.isAddWatermark()) {
                // Copies the raw watermark into a file and keeps its path for onImageReady.
                watermarkDesPath = StoragePaths.copyRawResource(com.elvivan.module.res.R.raw.video_watermark, "video_watermark.png")

                imageWatermark.apply {
                    visibility = View.VISIBLE
                    loadImage(watermarkDesPath)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen content is marked secure unless either recording setting allows it.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) this@EffectPictureMakeSuccessActivity.window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )

        Tracker.setTrackNode(
            this@EffectPictureMakeSuccessActivity,
            bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "effect_avatar_save")
        )

        ImmersionBar.setTitleBar(this@EffectPictureMakeSuccessActivity, binding.pageFinish)
        ImmersionBar.with(this@EffectPictureMakeSuccessActivity, false).apply {
            statusBarDarkFont(false)
            init()
        }

        val imageSrc = AppPreferences.getMakeImageData()

        // With no avatar the page returns before initView, so no click listeners are set and no
        // image is loaded.
        if (imageSrc.isNullOrEmpty()) {
            ToastHelper.show("数据异常，请稍后再试")

            return
        }

        initView()
    }

    /** 激励视频 */
    private fun showRewardVideo() {
        // Resets the per-attempt state before loading. The ad is shown from the load callback once
        // it is cached, not here.
        lastRewardTime = TimeUtils.getNowMills()
        ecpmReady = false

        rewardClicked = false

        showLoading("正在加载")

        // 触发加载
        rewardAdManager.loadAd("REWARD_AD_UNIT_ID")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending link URL whenever this page is destroyed.
        AppPreferences.setPendingLinkUrl(null)
    }

    /**
     * Lazy single reminder popup. onCloseClick returns true while the ad and VIP choices return
     * false; what that Boolean means is decided inside IAAVIPOpenRemindXPopup.
     */
    private val vipRemindPopup: IAAVIPOpenRemindXPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            setUseOrSaveFree(false)

            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onCenterClick(): Boolean {
                    return true
                }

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

    private fun showVipRemindPopup() {
        // Not shown again when D() is true on it.
        if (vipRemindPopup.isShow()) return

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(vipRemindPopup).show()
    }

    /** 保存图片到相册，无本地图片时先下载 */
    @Permissions(value = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"])
    fun startDownloadImage() {
        // Copied to a local val so the null check holds for the whole branch.
        val bitmap = faceBitmap
        if (bitmap != null) {
            // The file name carries the current milliseconds, so repeated saves get different
            // names. Only a successful write shows the progress popup and runs the countdown.
            if (MediaStoreHelper.saveBitmapToGallery(this, bitmap, "demoapp_effect_picture_" + System.currentTimeMillis())) {
                showDownloadProgress()
                startSaveCountdown()
            } else {
                ToastHelper.show("保存失败，请稍后再试")
            }
        } else {
            // Without a bitmap the presenter downloads the avatar. Progress comes back through
            // onDownloadStart and onSaveProgress, and the file through onImageReady.
            presenter.downloadImage(AppPreferences.getMakeImageData())
        }
    }

    /**
     * With watermarking on, the downloaded file is merged with the watermark and saved as a bitmap
     * under imageName; otherwise the file itself is inserted. Either success starts the save
     * countdown.
     */
    override fun onImageReady(imageDesPath: String, imageName: String) {
        if (AppPreferences.isAddWatermark()) {
            if (MediaStoreHelper.saveBitmapToGallery(this, WatermarkMaker.addWatermark(imageDesPath, watermarkDesPath), imageName))
                startSaveCountdown()
            else onSaveError()
        } else {
            if (MediaStoreHelper.insertImageFile(this, imageDesPath))
                startSaveCountdown()
            else onSaveError()
        }
    }

    /** 打开会员中心 */
    @SingleClick
    fun startIAAVIPCenterActivity() {
        Intent(this, VIPCenterActivity::class.java).apply {
            putExtra("isCreateCoupon", true) // 是否创建优惠券
            putExtra("isCustomAnim", true)
            putExtra("orderFrom", "face_video")

            // On RESULT_OK, p() is called on the reminder popup. Any other result shows the
            // reminder popup, which offers the rewarded video.
            startActivityLauncher.launch(Tracker.putReferrerTrackNode(this, this@EffectPictureMakeSuccessActivity)) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    vipRemindPopup.dismiss()
                } else {
                    showVipRemindPopup()
                }
            }

            // Slide-up enter animation for the launched page.
            overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }

            // Saving always starts with a membership check, whose result arrives in
            // onCheckMemberSuccess.
            R.id.save_image -> {
                presenter.checkMember()
            }

            R.id.share_image -> {
                // Tourists must log in first; the share page opens only for logged-in users.
                if (AppPreferences.isTourist()) {
                    startOneClickLogin()
                } else {
                    navigate("/home/ShareUserActivity")
                }
            }
        }
    }

    override fun onLoginSuccess() {
        ToastHelper.show("登录成功")

        // Resets the one-key pre-login state and calls p() on the SMS popup if it exists.
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
    }

}
