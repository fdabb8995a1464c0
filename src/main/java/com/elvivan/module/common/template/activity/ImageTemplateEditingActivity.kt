/*
 * Drives an image-template editor. The template's background, main image and foreground are placed
 * into a sticker view, and the user can add or replace portrait stickers from the gallery or
 * export the composition to the system gallery. Every gated action records its kind in actionType
 * and asks the presenter for a membership check. onMemberChecked then either proceeds or shows a
 * VIP prompt, and that prompt's reward-ad path resumes the same action. Most ImageEditView
 * callbacks defer their result by 3000 ms behind a making popup. The popup fields hold the current
 * dialog so delayed handlers can act on it, and they are cleared when each popup's h callback
 * runs.
 */
package com.elvivan.module.common.template.activity

import app.track.TrackConstants
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import aop.Permissions
import aop.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ImageTemplateBean
import com.elvivan.module.common.databinding.ActivityImageTemplateEditingBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.common.widget.sticker.StickerView
import com.luck.picture.lib.utils.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.popup2.EmptyPopupListener
import contract.template.ImageEditView
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceIdProvider
import com.bumptech.glide.Glide
import app.presenter2.LoginPresenter
import sticker.AddIconEvent
import sticker.DeleteIconEvent
import sticker.DrawableSticker
import sticker.FlipIconEvent
import sticker.StickerIcon
import sticker.StickerIconEvent
import sticker.ZoomIconEvent
import util.ToastHelper as ToastUtils
import tracking.bindParamsWithRef
import app.ui.getColor
import app.ui.getDrawable
import app.ui.loadImage
import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.MediaStoreHelper
import app.core.OneKeyLogin
import app.core.PictureSelectorUtil
import java.io.File

/**
 * Implements ImageEditView itself, so the presenter's results come back through the override
 * methods below.
 */
@AndroidEntryPoint
@Route(path = "/template/ImageTemplateEditingActivity")
class ImageTemplateEditingActivity :
    Hilt_ImageTemplateEditingActivity<ActivityImageTemplateEditingBinding, ImageEditView, LoginPresenter>(),
    ImageEditView {

    /**
     * Holds the popup currently showing so delayed handlers can act on it; the popup's h callback
     * resets it to null, which turns later calls on it into no-ops.
     */
    private var makingPopup: MakingXPopup? = null
    private var exportWaitingPopup: ExportWaitingXPopup? = null
    /**
     * Set while the VIP prompt is open so the reward-ad close and the VIP center result can act on
     * it.
     */
    private var vipRemindPopup: VIPOpenRemindXPopup? = null
    /**
     * Created on the first export and kept afterwards; each export replaces its listener and
     * starts it again.
     */
    private var countTimer: CountTimer? = null

    /**
     * Filled from the "bean" intent extra by ImageTemplateEditingActivityArouterAutowired;
     * initView finishes the activity when it is still null.
     */
    @Autowired(name = "bean")
    @JvmField
    var mImageTemplateBean: ImageTemplateBean? = null

    /**
     * Set from the reward item in onRewardVerify and checked in onRewardedAdClosed to decide
     * whether the pending action resumes.
     */
    private var isRewardVerified = false

    /**
     * True when the next segmented image becomes a new sticker, false when it replaces the
     * selected one; onFaceImageDivided reads it.
     */
    private var isAddingPortrait = false
    /**
     * True while an uploaded photo awaits the compliance check; both gallery entry points refuse
     * to start while it is set.
     */
    private var isVerifying = false
    /**
     * Pending action: 1 replaces the selected sticker, 2 adds a portrait, 3 saves the composition;
     * onMemberChecked and onRewardedAdClosed branch on it.
     */
    private var actionType = 3
    /**
     * Path of the last picked picture, kept for the segmentation request made after the membership
     * or reward checks.
     */
    private var imagePath = ""
    /**
     * Created once in showMobileLogin and reused, so refreshLoginPopup and onLoginSuccess act on
     * the same instance.
     */
    private var loginPopup: MobileLoginXPopup? = null

    /**
     * Kept as a Lazy so the ad manager, with its user and device ids, is built only when
     * rewardManager is first used in showRewardVideo.
     */
    private val rewardAdManagerLazy = lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                // The ad is shown only once the video is cached: this hides the loading started by
                // showRewardVideo and hands over to showRewardAd.
                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoAdLoad() {

                }

                // Failure is logged, the loading indicator is removed and a retry toast is shown;
                // the pending action stays unstarted.
                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }

            })
        }
    }

    private val rewardManager by rewardAdManagerLazy

    private fun initView() {
        // Without template data nothing can be drawn, so the activity closes, and the return
        // leaves initView before any binding work.
        val bean = mImageTemplateBean ?: let {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        setTitle(bean.name)
        binding.run {
            setClickListeners(saveSticker, addPortrait, replaceBack)

            // The add, delete, mirror and zoom icons use the sticker library's own events; only
            // the replace icon gets custom handling below.
            val addIcon = StickerIcon(
                getDrawable(R.mipmap.ic_sticker_add)!!,
                0
            )
            addIcon.setIconEvent(AddIconEvent())

            val deleteIcon = StickerIcon(
                getDrawable(R.mipmap.ic_sticker_del)!!,
                1
            )
            deleteIcon.setIconEvent(DeleteIconEvent())

            val filpIcon = StickerIcon(
                getDrawable(R.mipmap.ic_sticker_mirror)!!,
                2
            )
            filpIcon.setIconEvent(FlipIconEvent())

            val zoomIcon = StickerIcon(
                getDrawable(R.mipmap.ic_sticker_scale)!!,
                3
            )
            zoomIcon.setIconEvent(ZoomIconEvent())

            val replaceIcon = StickerIcon(
                getDrawable(R.mipmap.ic_sticker_replace)!!,
                4
            )
            // Replace icon: after the same tourist and verification guards as add_portrait, it
            // picks a picture with actionType 1 and isAddingPortrait false, so the result later
            // replaces the selected sticker.
            replaceIcon.setIconEvent(object : StickerIconEvent {
                override fun onActionDown(stickerView: StickerView, event: MotionEvent) {
                }

                override fun onSingleTap(stickerView: StickerView, event: MotionEvent) {
                    if (AppPreferences.isTourist() && AppPreferences.getLoginMethod() == 2) {
                        startLogin()
                        return
                    }
                    if (isVerifying) {
                        ToastUtils.show("正在验证上传照片的合规性")
                        return
                    }
                    actionType = 1
                    isAddingPortrait = false
                    openAppGallery()
                }

                override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
                }

            })

            stickerView.setIcons(
                listOf(
                    addIcon, deleteIcon, filpIcon, zoomIcon, replaceIcon
                )
            )
            stickerView.isConstrained = true

            bean.run {
                // The background goes into a separate image view. The main image becomes a sticker
                // through addStickerAtPosition with 16, and the foreground becomes a sticker
                // flagged as foreground. The two Glide loads finish independently, so their
                // arrival order is not fixed.
                stickerBackImage.loadImage(bg_file_text)
                Glide.with(this@ImageTemplateEditingActivity).asDrawable().load(im_file_text)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.stickerView.addStickerAtPosition(DrawableSticker(resource), 16)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
                Glide.with(this@ImageTemplateEditingActivity).asDrawable().load(fg_file_text)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.stickerView.addSticker(DrawableSticker(resource).setForeground(true))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

        }

    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_portrait -> {
                // A tourist whose login method is 2 is sent to login before adding a portrait; the
                // replace icon and saving apply the same guard.
                if (AppPreferences.isTourist() && AppPreferences.getLoginMethod() == 2) {
                    startLogin()
                    return
                }
                if (isVerifying) {
                    ToastUtils.show("正在验证上传照片的合规性")
                    return
                }
                actionType = 2
                isAddingPortrait = true
                openAppGallery()
            }

            R.id.replace_back -> {
                ToastUtils.show("敬请期待")
            }

            R.id.save_sticker -> {
                if (AppPreferences.isTourist() && AppPreferences.getLoginMethod() == 2) {
                    startLogin()
                    return
                }
                // Saving skips the gallery and goes straight to the membership check;
                // onMemberChecked then exports or prompts.
                actionType = 3
                isAddingPortrait = false
                presenter.checkImageModelMember()
            }
        }
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun openAppGallery() {
        // The callback receives the chosen picture's path. It is stored in imagePath because the
        // later steps read it from there, not from this lambda.
        PictureSelectorUtil.startCameraGallery(this) {
            imagePath = it
            // With picture security on, a JPEG-compressed copy is uploaded for a compliance check
            // and onFaceVerifyPassed continues with the membership check. When d0_2.f0 returns
            // false for the path, or security is off, the membership check runs at once.
            if (AppPreferences.isPictureSecurity()) {
                val path =
                    ImageCompressor.compressImage(
                        this@ImageTemplateEditingActivity,
                        it,
                        Bitmap.CompressFormat.JPEG
                    )
                if (FileUtils.isFileExists(path)) {
                    // Set before the upload so taps during the check are refused;
                    // onFaceVerifyPassed or onVerifyCleared clears it.
                    isVerifying = true
                    presenter.uploadFaceImage(File(path))
                } else {
                    presenter.checkImageModelMember()
                }
            } else {
                presenter.checkImageModelMember()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording preference allows them.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording)
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Page-view tracking tagged with the template_segmentation page name.
        Tracker.setTrackNode(
            this, bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "template_segmentation"
            )
        )

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        titleBar?.run {
            setBackgroundColor(getColor(R.color.c_222222))
            setTitleColor(getColor(R.color.white))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        // Runs after the window setup; it may finish the activity when no template was passed.
        initView()
    }

    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        // For both picture actions, a VIP sends a JPEG-compressed copy of imagePath for
        // segmentation. A non-VIP sees the making popup for 3000 ms before the VIP prompt takes
        // its place.
        when (actionType) {
            1 -> {
                if (checkMemberBean.isNormalVIP) {
                    presenter.divideFaceImage(
                        ImageCompressor.compressImage(
                            this@ImageTemplateEditingActivity,
                            imagePath, Bitmap.CompressFormat.JPEG
                        )
                    )
                } else {
                    showMakingPopup()
                    showVipRemindDelayed(checkMemberBean.content)
                }
            }

            2 -> {
                if (checkMemberBean.isNormalVIP) {
                    presenter.divideFaceImage(
                        ImageCompressor.compressImage(
                            this@ImageTemplateEditingActivity,
                            imagePath, Bitmap.CompressFormat.JPEG
                        )
                    )
                } else {
                    showMakingPopup()
                    showVipRemindDelayed(checkMemberBean.content)
                }
            }

            3 -> {
                // Saving exports directly for VIPs and shows the prompt at once otherwise, with no
                // making popup because nothing is being produced.
                if (checkMemberBean.isNormalVIP) {
                    showExportingXPopup()
                } else {
                    showVipRemind(checkMemberBean.content)
                }
            }
        }
    }

    /**
     * ImageEditView callback; it does nothing while no login popup exists.
     */
    override fun refreshLoginPopup() {
        loginPopup?.apply {
            startSmsCountDown()
        }
    }

    /**
     * Resets the one-key pre-login state after any successful login, then calls p() on the login
     * popup if one exists.
     */
    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        loginPopup?.dismiss()
    }

    /**
     * After 3000 ms the making popup is acted on and the result popup opens with isSuccess false.
     */
    override fun onMakingDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showMakeFailed(false)
        }, 3000)
    }

    /**
     * Ends the verification block without continuing, unlike onFaceVerifyPassed.
     */
    override fun onVerifyCleared() {
        isVerifying = false
    }

    /**
     * The uploaded photo passed, so the flow resumes where openAppGallery would have gone without
     * picture security.
     */
    override fun onFaceVerifyPassed() {
        isVerifying = false
        presenter.checkImageModelMember()
    }

    /**
     * Same 3000 ms delay as onMakingDelayed, but the result popup gets isSuccess true.
     */
    override fun onMakingFinishedDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showMakeFailed(true)
        }, 3000)
    }

    /**
     * After 3000 ms the making popup is acted on, and the segmented image at imageUrl is loaded
     * into the sticker view.
     */
    override fun onFaceImageDivided(imageUrl: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            Glide.with(this).asDrawable().load(imageUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // A new portrait is added; otherwise the selected sticker is replaced
                    if (isAddingPortrait) {
                        // Added with foreground false, unlike the template's foreground sticker
                        // created in initView.
                        binding.stickerView.addSticker(DrawableSticker(resource).setForeground(false))
                    } else {
                        binding.stickerView.replace(DrawableSticker(resource), false)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }, 3000)
    }

    /**
     * The waiting popup is created with progress 0 and drives the whole save. Its a callback loads
     * an ad into it, its c callback starts the timer whose ticks fill the progress bar and finally
     * capture and save the sticker view, and h drops the reference.
     */
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showExportingXPopup() {
        val popupXPopup = ExportWaitingXPopup(this).apply {
            this@ImageTemplateEditingActivity.exportWaitingPopup = this
            setProgress(0)
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView?) {
                    exportWaitingPopup?.loadFeedAd(this@ImageTemplateEditingActivity)
                }

                override fun onShow(popupView: BasePopupView?) {
                    // The timer is built once with 100L and reused; each export installs a new
                    // listener over the previous one.
                    if (countTimer == null)
                        countTimer =
                            CountTimer(this@ImageTemplateEditingActivity, 100L)
                    countTimer?.setListener(object : CountTimer.CountTimerListener {
                        override fun onTick(xl: Long) {
                            // Progress is xl / 100 * 2 with integer division: xl = 2550 gives 25 *
                            // 2 = 50, and xl = 5000 gives 100. Once xl passes 5000, the bar is set
                            // to 100 and the composition is saved.
                            if (xl > 5 * 1000) {
                                exportWaitingPopup?.setProgress(100)
                                val freeView = binding.stickerView
                                // The sticker view is captured as a bitmap and saved under a file
                                // name that DateUtils builds from the IMG_ prefix.
                                val bitmap: Bitmap? = freeView.captureBitmap()
                                val time = DateUtils.getCreateFileName("IMG_")
                                if (MediaStoreHelper.saveBitmapToGallery(
                                        this@ImageTemplateEditingActivity,
                                        bitmap,
                                        time
                                    )
                                ) {
                                    // A successful save closes the editor; on failure the user
                                    // stays and can save again.
                                    ToastUtils.show("已保存到系统相册")
                                    this@ImageTemplateEditingActivity.finish()
                                } else {
                                    ToastUtils.show("保存失败")
                                }
                                // Cancelled on both outcomes so the tick stops firing after the
                                // save attempt.
                                countTimer?.cancel()
                                exportWaitingPopup?.dismiss()
                            } else {
                                exportWaitingPopup?.setProgress((xl / 100 * 2).toInt())
                            }
                        }
                    })
                    countTimer?.start()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    exportWaitingPopup = null
                }
            })
            .asCustom(popupXPopup).show()
    }

    /**
     * Also reachable through ImageEditView. The new popup replaces any earlier reference, and
     * delayed handlers act on whichever one is stored when they run.
     */
    override fun showMakingPopup() {
        val loadingXPopup = MakingXPopup(this)
        makingPopup = loadingXPopup
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView?) {
                    makingPopup?.loadAd(this@ImageTemplateEditingActivity)
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    makingPopup = null
                }
            })
            .asCustom(loadingXPopup).show()
    }

    /**
     * Its change-picture action reopens the gallery with the previous actionType and
     * isAddingPortrait still in place, so a retry repeats the same add or replace.
     */
    private fun showMakeFailed(isSuccess: Boolean) {
        val makeFailedXPopup = MakeFailedXPopup(this)
        makeFailedXPopup.setMakeFailedState(isSuccess)
        makeFailedXPopup.setOnChangePictureListener {
            openAppGallery()
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(makeFailedXPopup)
            .show()
    }

    /**
     * The popup is created and wired on first use only; later calls show the same instance again.
     */
    private fun showMobileLogin() {
        if (loginPopup == null) {
            val mobileLoginXPopup = MobileLoginXPopup(this)
            mobileLoginXPopup.setOnMobileLoginViewClickListener(object :
                MobileLoginXPopup.LoginActionListener {
                override fun onSendSmsCode(mobilePhone: String) {
                    presenter.sendSmsCode(mobilePhone)
                }

                // Without the agreement checkbox, login waits for the agreement popup shown 200 ms
                // later, whose start button sends the same phone and code.
                override fun onLogin(checked: Boolean, mobilePhone: String, smsCode: String) {
                    if (checked) {
                        presenter.login(mobilePhone, smsCode)
                    } else {
                        showLoginAgreementDelayed(mobilePhone, smsCode)
                    }
                }

            })
            loginPopup = mobileLoginXPopup
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(loginPopup).show()
    }

    /**
     * Called once the reward video is cached; it shows nothing when the manager has no ad or the
     * ad is not ready.
     */
    private fun showRewardAd() {
        rewardManager.rewardAd?.apply {
            if (isReady) {
                rewardManager.rewardAd!!.setRewardAdListener(object :
                    GMRewardedAdListener {
                    override fun onRewardClick() {

                    }

                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                        isRewardVerified = rewardItem.rewardVerify()

                    }

                    // A verified reward resumes the pending action: saving opens the export popup,
                    // and the picture actions send imagePath directly for segmentation. Without
                    // verification only a toast appears.
                    override fun onRewardedAdClosed() {
                        if (isRewardVerified) {
                            vipRemindPopup?.dismiss()
                            if (actionType == 3)
                                showExportingXPopup()
                            else presenter.divideFaceImage(imagePath)
                        } else {
                            ToastUtils.show("亲~完整观看视频才能保存哦！")
                        }
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {
                        hideLoading()
                        ToastUtils.show("视频加载失败，请稍后重试！")
                    }

                    override fun onSkippedVideo() {

                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtils.show("视频加载失败，请稍后重试！")
                    }

                })
                rewardManager.rewardAd!!.showRewardAd(this@ImageTemplateEditingActivity)
            }
        }
    }

    /**
     * One-key login is tried only when the pre-login succeeded; otherwise the SMS popup is used.
     */
    private fun startLogin() {
        val formatTag = "请稍后"
        if (OneKeyLogin.preLoginSuccess) {
            showLoading(formatTag)
            OneKeyLogin.showBindOrLoginPage(this@ImageTemplateEditingActivity,
                true,
                object : OneKeyLogin.OneKeyLoginListener {
                    override fun onResult(code: Int, content: String?) {
                        // Code 6000 passes content to oneClickLogin after closing the auth page,
                        // and 6002 only closes it. -1 and every other code fall back to the SMS
                        // popup.
                        when (code) {
                            6000 -> {
                                LogUtils.e("极光认证token：")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                                presenter.oneClickLogin(content)
                            }

                            6002 -> {
                                LogUtils.e("用户取消获取loginToken")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                            }

                            -1 -> {
                                hideLoading()
                                showMobileLogin()
                            }

                            else -> {
                                hideLoading()
                                showMobileLogin()
                            }
                        }
                    }

                    override fun onAuthEvent(code: Int, content: String?) {
                        // Only auth event code 2 hides the loading indicator.
                        if (code == 2) {
                            hideLoading()
                        }
                    }
                })

        } else {
            showMobileLogin()
        }
    }

    private fun showLoginAgreementDelayed(mobilePhone: String, smsCode: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    LoginUserAgreementXPopup(this).apply {
                        setOnStartLoginClickListener {
                            presenter.login(mobilePhone, smsCode)
                        }
                    }
                ).show()
        }, 200)
    }

    /**
     * Leaves the making popup up for 3000 ms, then acts on it and opens the VIP prompt.
     */
    private fun showVipRemindDelayed(content: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showVipRemind(content)
        }, 3000)
    }

    /**
     * The prompt offers the VIP center or a reward video. Either path can later act on it through
     * vipRemindPopup, which the h callback clears.
     */
    private fun showVipRemind(content: String) {
        VIPOpenRemindXPopup(this).apply {
            setShowFree(true)
            setRemindContent(content)
            vipRemindPopup = this
            setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.OnVipRemindClickListener {
                override fun onFree(): Boolean {
                    startVIPCenterActivity()
                    return false
                }

                override fun onRemind(): Boolean {
                    showRewardVideo()
                    return false
                }

                override fun onClose(): Boolean {
                    return true
                }

            })
            XPopup.Builder(this@ImageTemplateEditingActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    // While the prompt is up, the blur layer is enabled with a black_30 mask and
                    // radius 25 and made visible; h hides it again.
                    override fun onCreated(popupView: BasePopupView?) {
                        this@ImageTemplateEditingActivity.binding.blurFrameLayout.blurDrawable.apply {
                            enable()
                            setMaskColor(this@ImageTemplateEditingActivity.getColor(R.color.black_30))
                            setBlurRadius(25)
                        }
                        this@ImageTemplateEditingActivity.binding.blurFrameLayout.visibility = View.VISIBLE
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        vipRemindPopup = null
                        this@ImageTemplateEditingActivity.binding.blurFrameLayout.visibility = View.GONE

                    }
                }).asCustom(this).show()
        }
    }

    /**
     * Loading stays up until the load callback in rewardAdManagerLazy reports cached or failed;
     * the first call here also creates the manager.
     */
    private fun showRewardVideo() {
        showLoading("正在加载")
        rewardManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    private fun startVIPCenterActivity() {
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "picture_segmentation")
        // Only a RESULT_OK return acts on the remind popup; other result codes leave it untouched.
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                vipRemindPopup?.dismiss()
            }
        }
    }

}
