/*
 * Shows a swipeable preview of effect pictures with draw-feed ads mixed in, and runs the flow that
 * turns a chosen face photo into an effect picture. Intent extras fill the pager and set the
 * paging flags. Near either end, loadPrevPage or loadNextPage asks the presenter for another page,
 * and onEffectPictureListResult routes the reply by requestMode and updates the load-state fields.
 * Tapping play starts a chain: login for visitors, a member check, a camera or gallery pick,
 * compression, optional face verification, then makeEffectPicture, with currentBean and facePath
 * carried between the steps. Non-members go to the VIP center or the VIP reminder, where a fully
 * watched reward video also opens the photo source picker, and refreshPageMedia keeps exactly one video playing
 * or one draw ad attached.
 */
package com.elvivan.module.common.effect.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import aop.InterceptClick
import aop.Permissions
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.databinding.ActivityEffectPicturePreviewBinding
import com.elvivan.module.common.effect.adapter.EffectPicturePreviewAdapter
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.ImmersivePreviewGuideXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import com.elvivan.module.common.widget.video.VideoView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import contract.EffectPictureContract
import device.DeviceIdProvider
import app.ui.getColor
import app.ui.AdViewHelper
import app.ui.navigateAndFinish
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.quavedex.FaceEffectPresenter
import util.ToastHelper as ToastUtils
import app.track.TrackConstants
import tracking.bindParamsWithRef
import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.OneKeyLogin
import app.core.PictureSelectorUtil
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import app.popup2.EmptyPopupListener
import java.io.File

/**
 * 预览图片
 */
@AndroidEntryPoint
@Route(path = "/effect/EffectPicturePreviewActivity")
class EffectPicturePreviewActivity :

    Hilt_EffectPicturePreviewActivity<ActivityEffectPicturePreviewBinding, EffectPictureContract.View, FaceEffectPresenter>(),

    EffectPictureContract.View {
    /**
     * Clears both adapter flags, then waits 3000 ms on the main looper before it stores the image
     * data in preferences and opens the success page with currentBean's data_type. currentBean
     * must still be set from the play click, because the delayed block dereferences it with !!.
     */
    override fun onMakeSuccess(imageData: String) {
        adapter.setVerifying(false)
        adapter.setProducing(false)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                makingPopup.dismiss()
                AppPreferences.setMakeImageData(imageData)
                navigateAndFinish("/effect/EffectPictureMakeSuccessActivity", bundleOf(
                        "imageFileType" to currentBean!!.data_type
                    ))
            },
            3000
        )
    }

    /**
     * Second step when face verification is on. The verified file's path is kept in facePath, and
     * the make request is sent for currentBean.
     */
    override fun onFaceVerifySuccess(faceFile: File) {
        adapter.setVerifying(false)
        facePath = faceFile.absolutePath
        val bean = currentBean!!
        presenter.makeEffectPicture(bean.id, bean.data_type, facePath)
    }

    /**
     * Handles a failure reported by the make request. The failed popup gets state true, unlike
     * onMakeError, which passes false. Both build the popup inside the block given to
     * makingPopup.r.
     */
    override fun onMakeFailed() {
        adapter.setProducing(false)
        makingPopup.dismissWith {
            // 显示制作失败
            val popupBuilder = XPopup.Builder(this@EffectPicturePreviewActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            val xPopup = MakeFailedXPopup(this@EffectPicturePreviewActivity)
            popupBuilder.asCustom(xPopup.apply {
                setMakeFailedState(true)
            }).show()
        }
    }

    /**
     * Same path as onMakeFailed except for setMakeFailedState(false), which lets the failed popup
     * tell an error apart from an ordinary failure.
     */
    override fun onMakeError() {
        adapter.setProducing(false)
        makingPopup.dismissWith {
            // 显示制作失败
            val popupBuilder = XPopup.Builder(this@EffectPicturePreviewActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            val xPopup = MakeFailedXPopup(this@EffectPicturePreviewActivity)
            popupBuilder.asCustom(xPopup.apply {
                setMakeFailedState(false)
            }).show()
        }
    }

    /**
     * Only clears the verifying flag. No toast or popup is shown here, and currentBean keeps its
     * value for the next pick.
     */
    override fun onFaceVerifyFailed() {
        adapter.setVerifying(false)
    }

    /**
     * The producing flag set here stays on until one of these clears it: onMakeFailed,
     * onMakeError, onMakeSuccess, a failed reward load, or a reward ad closed without a verified
     * reward.
     */
    override fun onMakeStart() {
        adapter.setProducing(true)
        // 显示制作中弹窗
        showMakingDialog()
    }

    /**
     * A null bean means the member state is unknown, so the flow stops with a toast. Otherwise
     * normal VIP members go straight to the photo source picker. Everyone else is sent to the VIP
     * center, whose result either ends the reminder or reopens it.
     */
    override fun onCheckMemberResult(bean: CheckMemberBean?) {
        if (bean == null) {
            ToastUtils.show("会员状态异常，请稍后再试")
            // 隐藏制作弹窗
            makingPopup.dismiss()
            return
        }

        // 普通会员直接选择图片，否则进入会员中心
        if (bean.isNormalVIP) {
            showChoicePictureXPopup()
        } else {
            startIAAVIPCenterActivity()
        }
    }

    /**
     * Handles a page for either direction, chosen by requestMode: 3 means the page follows the
     * current list, and any other value is treated as an earlier page. A null list marks that
     * direction as exhausted (next state 3, previous state 5). Otherwise the page is added, draw
     * ads are requested for the new ad slots, and the state returns to ready (2 or 4) only if the
     * server reports another page.
     */
    override fun onEffectPictureListResult(
        list: List<EffectPictureADBean>?,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        this.hasPrePage = hasPrePage
        this.hasNextPage = hasNextPage
        // 向后加载
        if (requestMode == 3) {
            if (list == null) {
                this.hasNextPage = false
                nextLoadState = 3
                return
            }
            // false tells the adapter this page goes after the current items.
            adapter.addItems(list, false)
            loadMissingDrawAds()
            nextLoadState = if (hasNextPage) 2 else 3
            return
        }
        // 向前加载
        if (list == null) {
            this.hasPrePage = false
            prevLoadState = 5
            return
        }
        // true tells the adapter this page goes before the current items.
        adapter.addItems(list, true)
        loadMissingDrawAds()
        prevLoadState = if (hasPrePage) 4 else 5
    }

    override fun onSendSmsCodeSuccess() {
        // The countdown starts only after the presenter confirms that the code was sent, not when
        // the button is tapped.
        mobileLoginPopup.startSmsCountDown()
    }

    // 与基类默认值相反
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * Login does not resume the pending action. The user taps play again, and this time passes the
     * visitor check.
     */
    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup.dismiss()
    }

    /**
     * Sets RESULT_OK so the launching screen can see that a collection changed. Only that item is
     * refreshed, with payload 107, rather than a full rebind.
     */
    override fun onCollectionResult(position: Int) {
        setResult(RESULT_OK)
        adapter.notifyItemChanged(position, 107)
    }

    /**
     * Shared by the pager and by every paging, ad and production method. All positions in this
     * class are adapter positions in this adapter's data list.
     */
    private val adapter: EffectPicturePreviewAdapter by lazy {
        EffectPicturePreviewAdapter()
    }

    /*Draw信息流广告*/
    private val drawAdManager: GMDrawADManager by lazy {
        GMDrawADManager(this@EffectPicturePreviewActivity)
    }

    /*等待加载广告的位置数据，依次加载*/
    private val pendingDrawAdItems = ArrayList<EffectPictureADBean>()

    /*正在加载广告的位置数据*/
    private var loadingDrawAdItem: EffectPictureADBean? = null

    /**
     * Set by the reward verify callback and read when the ad closes. refreshPageMedia clears it on
     * every page change, so a reward earned on one page does not carry over.
     */
    private var rewardVerified = false
    
    /**
     * Reset together with ecpmReported by showRewardVideo for each reward attempt. ecpmReported
     * becomes true the first time a verified reward reports an eCPM.
     */
    private var loadStartTime: Long = 0
    private var ecpmReported = false

    private var rewardClicked: Boolean = false  // 点击状态标记

    /**
     * Built on first use with the user id and device id. A load failure clears the loading and
     * producing state. displayRewardAd is called only once the video is cached, so showing never
     * starts on an ad that is still loading.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(this@EffectPicturePreviewActivity).apply {
            this.setUserInfo(AppPreferences.getUserId2(), DeviceIdProvider.getDeviceId())
            this.setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                    hideLoading()
                    adapter.setProducing(false)
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardVideoAdLoad() {
                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    // 视频广告缓存成功，调用展示视频广告
                    displayRewardAd()
                }

            })
        }
    }

    /**
     * Forced-payment reminder offered to non-members. Close returns true, while the open-VIP and
     * watch-ad buttons return false after starting their own flow. startGalleryOrCamera shows it,
     * and both the VIP center result and a rewarded close act on it again.
     */
    private val vipRemindPopup: IAAVIPOpenRemindXPopup by lazy {
        IAAVIPOpenRemindXPopup(this@EffectPicturePreviewActivity).apply {
            this.setForcedPayment(true)

            this.setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onCenterClick(): Boolean {
                    return true
                }

                override fun onOpenVipClick(): Boolean {
                    // 点击开通按钮
                    startIAAVIPCenterActivity()
                    return false
                }

                override fun onWatchAdClick(): Boolean {
                    // 点击看广告按钮
                    showRewardVideo()
                    return false
                }
            })
        }
    }

    /**
     * The ViewPager2's inner RecyclerView, captured in setupPagerAdapter so view holders can be
     * looked up by adapter position. It stays null until then.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * SMS login popup. When isHasNum is true the code is submitted at once. Otherwise the
     * agreement popup appears first and submits the same phone and code when the user starts
     * login.
     */
    private val mobileLoginPopup: MobileLoginXPopup by lazy {
        MobileLoginXPopup(this@EffectPicturePreviewActivity).apply {
            this.setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                override fun onLogin(isHasNum: Boolean, phone: String, code: String) {
                    if (isHasNum) {
                        presenter.loginBySmsCode(phone, code)
                    } else {
                        showLoginAgreementDelayed(phone, code)
                    }
                }

                override fun onSendSmsCode(phone: String) {
                    presenter.sendSmsCode(phone)
                }
            })
        }
    }

    /**
     * One instance is reused for every make attempt. showMakingDialog shows it, and the success,
     * failure and member-check paths act on it again.
     */
    private val makingPopup: MakingXPopup by lazy {
        MakingXPopup(this@EffectPicturePreviewActivity)
    }

    /**
     * 上次选中的位置
     */
    private var lastPosition = 0

    /**
     * 当前页面显示的视频
     */
    private var videoView: VideoView? = null

    /**
     * 预览的某一个作品
     */
    private var currentBean: EffectPictureBean? = null

    /**
     * 合成脸部视频需要
     */
    private var facePath: String? = null

    /**
     * The draw ad whose view is attached on the current page. refreshPageMedia replaces it, and
     * onPause and onResume forward to it.
     */
    private var drawAd: GMDrawAd? = null

    /**
     * 当前页面的数据来源
     */
    private var previewType = 0

    /**
     * 功能视频数据来源
     */
    private var effectPictureType = 1

    /**
     * 制作类型Tab 的分类id
     */
    private var tabId: Long = 0

    /*上一页加载状态*/
    private var prevLoadState = 4

    /*下一页加载状态*/
    private var nextLoadState = 2

    /**
     * 加载更多的模式
     * 1 刷新
     * 2 加载向前加载
     * 3 加载向后加载
     */
    private var requestMode = 1

    /*是否有上一页*/
    private var hasPrePage = false

    /*是否有下一页*/
    private var hasNextPage = false

    /**
     * 专题Id
     */
    private var specialId: Long = -1

    //  显示沉浸预览提示
    private fun showImmersiveGuide() {
        // 显示沉浸预览提示
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getColor(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ImmersivePreviewGuideXPopup(this))
            .show()
    }

    // 显示制作中弹窗
    private fun showMakingDialog() {
        // startMaking runs from the listener's overridden c callback rather than right after the
        // builder is created.
        XPopup.Builder(this@EffectPicturePreviewActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onShow(popupView: BasePopupView) {
                    // 显示弹窗
                    makingPopup.loadAd(this@EffectPicturePreviewActivity)
                }
            })
            .asCustom(makingPopup).show()
    }

    // 判断是否同意协议
    private fun showLoginAgreementDelayed(
        phone: String,
        code: String
    ) {
        // 延迟执行，防止与调用该方法的PopupView冲突
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The block builds the agreement popup. Its start-login button sends the phone and
                // code captured from the login popup.
                run {
                    XPopup.Builder(this@EffectPicturePreviewActivity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(LoginUserAgreementXPopup(this@EffectPicturePreviewActivity).apply {
                            setOnStartLoginClickListener {
                                // 开始登录
                                presenter.loginBySmsCode(phone, code)
                            }
                        }).show()
                }
            }, 200
        )
    }

    /**
     * Fallback login, used when one-click login is unavailable, fails, or the user picks manual
     * entry.
     */
    private fun showMobileLoginPopup() {
        // 显示登录弹窗
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup).show()
    }

    /**
     * Resets the per-attempt reward state before loading, so flags left by an earlier video cannot
     * affect this one. The ad is shown later, from onRewardVideoCached.
     */
    @InterceptClick
    fun showRewardVideo() {
        loadStartTime = TimeUtils.getNowMills()
        ecpmReported = false
        rewardClicked = false
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    /**
     * Entry point to the VIP reminder, reached again when the VIP center returns without
     * RESULT_OK.
     */
    private fun startGalleryOrCamera() {
        if (vipRemindPopup.isShow()) return
        // 显示开通会员提醒弹窗
        XPopup.Builder(this@EffectPicturePreviewActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(vipRemindPopup).show()
    }

    /**
     * Scans the whole list after each page insert and requests an ad for every ad slot (dataType
     * -2) that has none yet. Filled slots are skipped, so repeated calls do not reload them.
     */
    private fun loadMissingDrawAds() {
        for ((index, value) in adapter.data.withIndex()) {
            if (value.dataType == -2 && value.drawAd == null) {
                loadDrawAd(index)
            }
        }
    }

    /**
     * Reads the launch extras. A missing or empty list ends the activity at once, before the pager
     * or any ads are set up. When a direction has no page, its state is set to the exhausted value
     * (previous 5, next 3), so the paging methods never request it.
     */
    fun initView() {
        val data =
            intent.getSerializableExtra("effectPictureADBeanList") as List<EffectPictureADBean>?
        if (data.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        previewType = intent.getIntExtra("previewType", 0)
        effectPictureType =
            intent.getIntExtra("effectPictureType", 1)
        tabId = intent.getLongExtra("tabId", 0)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        specialId = intent.getLongExtra("specialId", -1)

        if (!hasPrePage) {
            prevLoadState = 5
        }
        if (!hasNextPage) {
            nextLoadState = 3
        }

        ////////////////////////// 处理Adapter ///////////////////////////////////////////////
        setupPagerAdapter(data)
        /////////////////////////// 加载DrawAd ///////////////////////////////////////////
        loadMissingDrawAds()

        // The guide appears only once, because the preference flag is cleared before it is shown.
        if (AppPreferences.isShowImmersiveGuide()) {
            AppPreferences.setShowImmersiveGuide(false)
            showImmersiveGuide()
        }
        val startPosition = intent.getIntExtra("startPosition", 0)
        // Posted so the pager has laid out first. Position 0 needs a direct refreshPageMedia call,
        // because onPageSelected ignores a position equal to lastPosition, which starts at 0. Any
        // other start position reaches refreshPageMedia through setCurrentItem and onPageSelected.
        binding.viewPager.post {
            if (startPosition == 0) {
                refreshPageMedia(0)
                return@post
            }
            binding.viewPager.setCurrentItem(startPosition, false)
        }
    }

    /**
     * The popup context is com.blankj.utilcode.util.a.P() rather than this activity. The menu
     * callback picks startCamera or startGallery.
     */
    @InterceptClick
    fun showChoicePictureXPopup() {
        // 显示选择相机或者相册
        XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).apply {
                setOnMenuClickListener { isCamera ->
                    if (isCamera) {
                        startCamera()
                    } else {
                        startGallery()
                    }
                }
            }).show()
    }

    private fun setupPagerAdapter(data: List<EffectPictureADBean>) {
        adapter.setData(data)
        adapter.setHeaderClickListener { onBackPressed() }
        // The collection request carries the position, so onCollectionResult refreshes the same
        // item.
        adapter.setCollectionClickListener { position, bean ->
            if (bean == null) {
                return@setCollectionClickListener
            }

            presenter.collectEffectPicture(position, bean)
        }

        // Visitors are sent to login instead of the share page.
        adapter.setCoverClickListener {
            if (AppPreferences.isVisitor()) {
                startOneClickLogin()
                return@setCoverClickListener
            }

            this@EffectPicturePreviewActivity.navigateAndFinish("/home/ShareUserActivity")
        }

        // Visitors are stopped only when the login type is 2; other visitors continue to the
        // member check. currentBean is set just after checkMember is requested, and every later
        // step of the make flow reads it with !!.
        adapter.setPlayClickListener { bean ->
            if (bean == null) {
                ToastUtils.show("数据异常，请稍后再试")
                return@setPlayClickListener
            }

            if (AppPreferences.isVisitor()) {
                if (AppPreferences.getLoginType() == 2) {
                    startOneClickLogin()
                    return@setPlayClickListener
                }
            }
            presenter.checkMember()
            // 记录当前制作的作品
            currentBean = bean
        }

        binding.viewPager.apply {
            // 设置ViewPager2的Adapter
            this.adapter = this@EffectPicturePreviewActivity.adapter
            // Keeps one page on each side attached, so neighbouring pages are usually bound by the
            // time refreshPageMedia looks up the new position.
            this.offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // dragStartPosition is captured when a drag begins. isScrollToPrevious keeps its
                // value until a later scroll moves away from the drag start.
                private var isScrollToPrevious = false
                private  var dragStartPosition: Int = 0

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        dragStartPosition = binding.viewPager.currentItem
                    }
                }

                // Dragging back from page 5 reports position 4 with a positive offset, so 4 < 5
                // sets isScrollToPrevious. Dragging forward keeps position at 5, which returns
                // early and leaves the earlier value in place.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // 当开始位置和结束位置相同时，表示没有移动
                    if (position == dragStartPosition) {
                        return
                    }
                    isScrollToPrevious = position < dragStartPosition
                }

                // Reselecting the page already shown does nothing. Prefetch starts 10 pages from
                // either end. With 30 items, reaching position 20 while moving forward asks for
                // the next page, using the last item as the cursor. Reaching position 10 or less
                // while moving back asks for the earlier page from the first item and returns
                // before the forward check.
                override fun onPageSelected(position: Int) {
                    if (position == lastPosition) {
                        return
                    }
                    // 使用 post 确保在布局更新后执行
                    binding.viewPager.post {
                        // 刷新可见项
                        refreshPageMedia(position)
                    }
                    // 加载更多
                    if (isScrollToPrevious && position <= 10) {
                        val bean = this@EffectPicturePreviewActivity.adapter.firstEffectPicture()
                        if (bean == null) {
                            return
                        }
                        // 加载向前加载
                        // 向前加载
                        loadPrevPage(bean)
                        return
                    }

                    if (position >= this@EffectPicturePreviewActivity.adapter.data.size - 10) {
                        val bean = this@EffectPicturePreviewActivity.adapter.lastEffectPicture()
                        if (bean == null) {
                            return
                        }
                        // 加载向后加载
                        // 向后加载
                        loadNextPage(bean)
                    }
                }
            })
            // Child 0 of ViewPager2 is its internal RecyclerView, and the cast relies on that.
            recyclerView = getChildAt(0) as RecyclerView
        }
    }

    /**
     * 刷新当前页绑定的视频或信息流广告
     */
    private fun refreshPageMedia(position: Int) {
        // A page change cancels any reward verified on the previous page. The old video is paused
        // and the old ad view detached before the new holder is looked up. If no holder is bound
        // yet, nothing new starts and lastPosition keeps its old value.
        rewardVerified = false
        // 暂停老的位置视频
        videoView?.pause()
        videoView = null
        AdViewHelper.removeFromParent(drawAd?.expressView)
        drawAd = null
        val rv = recyclerView
        if (rv != null) {
            val itemView = rv.findViewHolderForAdapterPosition(position)
            if (itemView != null) {
                val bean = adapter.getItem(position)
                if (itemView is EffectPicturePreviewAdapter.EffectPictureVideoViewHolder) {
                    // 播放新的位置视频
                    val mediaView = itemView.binding.videoView
                    mediaView.startPlay()
                    videoView = mediaView
                } else if (itemView is GrawADPreviewViewHolder) {
                    // 显示新的位置广告信息流
                    drawAd = bean.drawAd
                    // An ad slot whose ad has not loaded yet stays empty. The ad view is attached
                    // on a later refresh of that position.
                    if (drawAd?.expressView != null) {
                        val container = itemView.binding.adContainer
                        container.removeAllViews()
                        container.addView(drawAd?.expressView)
                    }
                }
                lastPosition = position
            }
        }
    }

    /**
     * Next state is 2 ready, 1 loading, 3 exhausted; previous state is 4 ready, 1 loading, 5
     * exhausted. A request goes out only when this direction is ready and the other direction is
     * not loading, so the two directions never start loading together. The cursor is the last
     * item's id and weights.
     */
    fun loadNextPage(bean: EffectPictureBean) {
        // 避免重复加载，如果上一页正在加载中不能加载下一页
        if (nextLoadState != 2 || prevLoadState == 1) {
            return
        }
        // 加载中
        nextLoadState = 1
        requestMode = 3
        when (previewType) {
            PREVIEW_TYPE_LIST -> presenter.getEffectPictureList(
                effectPictureType,
                tabId,
                requestMode,
                bean.id,
                bean.weigh_recommend,
                bean.weigh_new,
                bean.weigh
            )

            PREVIEW_TYPE_SPECIAL -> presenter.getSpecialEffectPictureList(
                specialId, bean.id, requestMode, bean.weigh
            )

            PREVIEW_TYPE_COLLECTION -> {
                presenter.getCollectionEffectPictureList(bean.collection_id, requestMode)
            }

            else -> {}
        }
    }

    /**
     * Mirror of loadNextPage for earlier pages. It uses the first item as the cursor, and the same
     * requestMode value tells the presenter the direction.
     */
    fun loadPrevPage(bean: EffectPictureBean) {
        // 避免重复加载，如果下一页正在加载中不能加载上一页
        if (prevLoadState != 4 || nextLoadState == 1) {
            return
        }
        prevLoadState = 1
        requestMode = 2
        when (previewType) {
            PREVIEW_TYPE_LIST -> {
                presenter.getEffectPictureList(
                    effectPictureType,
                    tabId,
                    requestMode,
                    bean.id,
                    bean.weigh_recommend,
                    bean.weigh_new,
                    bean.weigh
                )
            }

            PREVIEW_TYPE_SPECIAL -> {
                presenter.getSpecialEffectPictureList(specialId, bean.id, requestMode, bean.weigh)
            }

            PREVIEW_TYPE_COLLECTION -> {
                presenter.getCollectionEffectPictureList(bean.collection_id, requestMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless AppPreferences
        // allows screenshots or marks the user as an internal tester.
        if (!AppPreferences.isAllowScreenshot() && !AppPreferences.isInternalTester()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setTrackNode(
            this,
            bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "effect_avatar_make"
            )
        )

        // initView may call finish() when data is missing, and in that case it skips the rest of
        // the setup.
        initView()
    }

    /**
     * Releases the bound video views, destroys every loaded draw ad held in the data list, then
     * clears StoragePaths.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideoHolders()
        destroyDrawAds()
        StoragePaths.clearPictureTemp()
    }

    /**
     * Only the tracked video and ad are paused, since refreshPageMedia keeps only those active.
     */
    override fun onPause() {
        super.onPause()
        if (null != videoView) {
            videoView!!.pause()
        }
        drawAd?.onPause()
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        if (null != videoView) {
            videoView!!.resume()
        }
        drawAd?.resume()
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Takes one photo, turning a content URI into a file path first. The photo is compressed (as
     * JPEG when face verification is on), then either sent for verification or used directly as
     * facePath for the make request. A missing result or any failed check ends in the failure
     * toast; cancelling does nothing.
     */
    fun startCamera() {
        PictureSelector.create(
            this@EffectPicturePreviewActivity
        ).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        var path = result[0].availablePath
                        if (PictureMimeType.isContent(path)) {
                            path = UriUtils.uri2File(path.toUri()).absolutePath
                        }
                        if (FileUtils.isFileExists(path)) {
                            var desPath: String
                            desPath = if (AppPreferences.isFaceVerify()) {
                                ImageCompressor.compressImage(
                                    this@EffectPicturePreviewActivity, path,
                                    Bitmap.CompressFormat.JPEG
                                )
                            } else {
                                ImageCompressor.compressToWebp(this@EffectPicturePreviewActivity, path)
                            }
                            if (FileUtils.isFileExists(desPath)) {
                                if (AppPreferences.isFaceVerify()) {
                                    adapter.setVerifying(true)
                                    presenter.verifyFace(File(desPath))
                                } else {
                                    facePath = desPath
                                    val bean = currentBean!!
                                    presenter.makeEffectPicture(bean.id, bean.data_type, facePath)
                                }
                                return
                            }
                        }
                    }
                    ToastUtils.show("图片获取失败，请稍后再试")
                }

                override fun onCancel() {
                }
            })
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Runs the same steps after the pick as startCamera, starting from the path
     * PictureSelectorUtil returns.
     */
    fun startGallery() {
        PictureSelectorUtil.startGallery(
            this@EffectPicturePreviewActivity, object : PictureSelectorUtil.OnResultCallback {
                override fun onResult(desPath: String) {
                    val compressedPath: String
                    compressedPath = if (AppPreferences.isFaceVerify()) {
                        ImageCompressor.compressImage(
                            this@EffectPicturePreviewActivity, desPath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compressToWebp(this@EffectPicturePreviewActivity, desPath)
                    }
                    if (FileUtils.isFileExists(compressedPath)) {
                        if (AppPreferences.isFaceVerify()) {
                            adapter.setVerifying(true)
                            presenter.verifyFace((File(compressedPath)))
                        } else {
                            facePath = compressedPath
                            val bean = currentBean!!
                            presenter.makeEffectPicture(bean.id, bean.data_type, facePath)
                        }
                        return
                    }
                    ToastUtils.show("图片获取失败，请稍后再试")
                }
            })
    }

    /**
     * Launches the VIP center with the coupon, animation and order-source extras. RESULT_OK means
     * membership was opened; any other result reopens the VIP reminder through
     * startGalleryOrCamera. The custom transition is applied right after the launch.
     */
    @InterceptClick
    fun startIAAVIPCenterActivity() {
        // 进入会员中心
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(Intent(
                this, VIPCenterActivity::class.java
            ).apply {
                putExtra("isCreateCoupon", true)
                putExtra("isCustomAnim", true)
                putExtra("orderFrom", "face_video")
            }, this@EffectPicturePreviewActivity)
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                // 开通成功，隐藏会员提醒弹窗
                vipRemindPopup.dismiss()
            } else {
                // 未开通，重新显示会员提醒弹窗
                startGalleryOrCamera()
            }
        }
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    /**
     * Does nothing unless the cached ad reports isReady. Production continues only from
     * onRewardedAdClosed, and only if onRewardVerify reported a verified reward. Closing without
     * one clears the producing flag and asks the user to watch the whole video.
     */
    private fun displayRewardAd() {
        if (rewardAdManager.rewardAd == null || !rewardAdManager.rewardAd!!
                .isReady
        ) {
            return
        }

        rewardAdManager.rewardAd!!
            .setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(error: AdError) {
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }

                // Only the first click in an attempt changes the flag; showRewardVideo resets it.
                override fun onRewardClick() {
                    if (rewardClicked) {
                        return
                    }
                    rewardClicked = true
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // Stores whether the reward was verified, which onRewardedAdClosed reads to
                    // decide whether production starts.
                    rewardVerified = rewardItem.rewardVerify()

                    val rewardedAd = rewardAdManager.rewardAd!!
                    if (rewardedAd.showEcpm != null && !ecpmReported) {
                        ecpmReported = true
                    }
                }

                override fun onRewardedAdClosed() {
                    if (rewardVerified) {
                        // 激励成功，隐藏VIP提醒弹窗并选择图片
                        vipRemindPopup.dismissWith {
                            showChoicePictureXPopup()
                        }
                        return
                    }
                    adapter.setProducing(false)
                    ToastUtils.show("亲~完整观看视频才能开始制作哦！")
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {
                }
            })
        rewardAdManager.rewardAd!!.showRewardAd(this)
    }

    /**
     * Queues one draw ad request for the item at the given adapter position; requests run one at
     * a time. On success the first ad returned is stored on that item. An empty list or a failure
     * leaves the slot empty, so the next loadMissingDrawAds pass requests it again.
     */
    private fun loadDrawAd(position: Int) {
        val item = adapter.getItem(position)
        if (item !== loadingDrawAdItem && pendingDrawAdItems.none { it === item }) {
            pendingDrawAdItems.add(item)
        }
        loadNextDrawAd()
    }

    private fun loadNextDrawAd() {
        if (loadingDrawAdItem != null || pendingDrawAdItems.isEmpty()) {
            return
        }
        val adData = pendingDrawAdItems.removeAt(0)
        loadingDrawAdItem = adData
        // 加载信息流
        drawAdManager.setLoadCallback(object : GMDrawAdLoadCallback {
            override fun onAdLoadSuccess(ad: List<GMDrawAd>) {
                loadingDrawAdItem = null
                if (ad.isNotEmpty()) {
                    // 只有在广告加载成功后才调用
                    adData.drawAd = ad[0]
                }
                loadNextDrawAd()
            }

            override fun onAdLoadFail(adError: AdError) {
                LogUtils.e(adError.toString())
                loadingDrawAdItem = null
                loadNextDrawAd()
            }
        })
        // 加载广告信息流
        drawAdManager.loadAd("YOUR_DRAW_AD_UNIT_ID")
    }

    /**
     * Only ad slots that hold a loaded ad are destroyed.
     */
    private fun destroyDrawAds() {
        for (value in adapter.data) {
            if (value.dataType == -2 && value.drawAd != null) {
                value.drawAd!!.destroy()
            }
        }
    }

    /**
     * Only bound holders are released, because findViewHolderForAdapterPosition returns null for
     * positions without one.
     */
    private fun releaseVideoHolders() {
        val itemCount = adapter.data.size
        for (i in 0 until itemCount) {
            val itemView = recyclerView!!.findViewHolderForAdapterPosition(i)
            if (itemView != null && itemView is EffectPicturePreviewAdapter.EffectPictureVideoViewHolder) {
                itemView.binding.videoView.release()
            }
        }
    }

    /**
     * One-click login is tried only after a successful pre-login. Otherwise, and on -1 or any
     * unlisted code, the SMS popup is used. 6000 passes the token to the presenter, 6002 only
     * closes the auth page, and event type 2 hides the loading indicator.
     */
    private fun startOneClickLogin() {
        // 获取极光预登陆结果才进行登陆授权
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this@EffectPicturePreviewActivity, true,
                object : OneKeyLogin.OneKeyLoginListener {
                    override fun onResult(
                        resultCode: Int, token: String?
                    ) {
                        val statusLoginSuccess = 6000 // 极光成功状态码
                        val statusCancelled = 6002 // 用户取消获取loginToken状态码
                        when (resultCode) {
                            -1 -> {
                                // 手动验证登录
                                hideLoading()
                                showMobileLoginPopup()
                            }

                            statusLoginSuccess -> { // 极光认证成功
                                LogUtils.e("极光认证token：***")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                                presenter.loginByToken(token)
                            }

                            statusCancelled -> { // 用户取消获取loginToken
                                LogUtils.e("用户取消获取loginToken")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                            }

                            else -> {
                                // 获取loginToken失败，改用手机号登录
                                hideLoading()
                                showMobileLoginPopup()
                            }
                        }
                    }

                    override fun onAuthEvent(type: Int, content: String?) {
                        if (type == 2) {
                            hideLoading()
                        }
                    }
                })
            return
        }

        showMobileLoginPopup()
    }

    /**
     * previewType values that loadNextPage and loadPrevPage read to pick the presenter query.
     */
    companion object {
        const val PREVIEW_TYPE_LIST: Int = 1

        const val PREVIEW_TYPE_SPECIAL: Int = 2

        const val PREVIEW_TYPE_COLLECTION: Int = 3

        /**
         * Opens the preview for a tab list. startPosition selects the first page shown, and the
         * two flags set the starting paging states.
         */
        fun start(
            fragment: Fragment,
            effectPictureType: Int,
            tabId: Long,
            startPosition: Int,
            effectPictureADBeanList: List<EffectPictureADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            fragment.navigateAndFinish(
                "/effect/EffectPicturePreviewActivity",
                bundleOf(
                    "previewType" to PREVIEW_TYPE_LIST,
                    "effectPictureType" to effectPictureType,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "effectPictureADBeanList" to effectPictureADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Opens the preview for a special topic, whose id is passed to every later page request.
         */
        fun startSpecial(
            activity: Activity,
            specialId: Long,
            startPosition: Int,
            effectPictureADBeanList: List<EffectPictureADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            activity.navigateAndFinish(
                "/effect/EffectPicturePreviewActivity",
                bundleOf(
                    "previewType" to PREVIEW_TYPE_SPECIAL,
                    "specialId" to specialId,
                    "startPosition" to startPosition,
                    "effectPictureADBeanList" to effectPictureADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }
    }
}
