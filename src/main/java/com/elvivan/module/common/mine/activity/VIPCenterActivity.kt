/*
 * Runs the VIP purchase screen: it shows membership packages, takes WeChat or Alipay orders
 * through the presenter, and after payment walks the user through upgrade offers and an optional
 * login or mobile-binding step. The presenter answers through the VIPCenterContract.IView
 * callbacks. Package data arrives in onVipCenterInfo, and a click on the pay button goes through
 * checkHighPrice, then onHighPriceInfo, then submitOrder, then onPaySuccess. Pressing back goes
 * through loadDiscountInfo and onDiscountInfo, which may show retain or discount popups before
 * finishing. The shared state is payType, selectedPackageId, memberUpgradeStep and
 * awaitingLoginResult, and every exit path ends in finishWithResult.
 */
package com.elvivan.module.common.mine.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aop.InterceptClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselOpeningRecordBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPExtendedBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.mine.adapter.CarouselTextBannerAdapter
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter
import com.elvivan.module.common.mine.adapter.MemberPackageVerticalAdapter
import com.elvivan.module.common.mine.adapter.VIPRotationImageAdapter
import com.elvivan.module.common.widget.AutoPollRecyclerView
import com.elvivan.module.common.widget.dialog.BindMobileTipXPopup
import com.elvivan.module.common.widget.dialog.HighPriceGuideXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterRetainXPopup
import com.zhpan.bannerview.BannerViewPager
import com.lxj.xpopup.XPopup
import app.mvp.contract.VipCenterContract
import dagger.hilt.android.AndroidEntryPoint
import app.ui.getColorCompat
import app.ui.getDimension
import app.ui.getDimensionPixelSize
import app.ui.getColor
import app.ui.loadImage
import app.ui.navigate
import app.ui.navigateAndFinish
import animation.AnimationHelper.startButtonAnimation
import app.core.AppPreferences
import app.core.OneKeyLogin
import app.core.RandomPhoneMasker
import me.charity.core.frame.decoration.SpacesItemDecoration
import videoplayer.VideoPlayer
import app.presenter.MemberUpgradePresenter
import util.ToastHelper
import app.track.TrackConstants
import tracking.bindParamsWithRef
import java.math.BigDecimal
import java.util.Random
import javax.inject.Inject

/**
 * The presenter calls back into this activity, which owns every popup and passes all user choices
 * back to the presenter; initView must run before initPageData because presenter callbacks use
 * carouselBanner.
 */
@AndroidEntryPoint
@Route(path = "/mine/VIPCenterActivity")
class VIPCenterActivity :
    Hilt_VIPCenterActivity<ActivityVipCenterBinding, VipCenterContract.View2, MemberUpgradePresenter>(),
    VipCenterContract.View2 {

    /**
     * When true, and discount retain is still enabled in AppConfig, a back press asks for discount
     * info with type 1 instead of 0.
     */
    @Autowired(name = CREATE_COUPON_KEY)
    @JvmField
    var mCreateCoupon = false

    // 是否需要自定义关闭动画
    @Autowired(name = CUSTOM_ANIM_KEY)
    @JvmField
    var mIsCustomAnim: Boolean = false

    /**
     * When true, the close button stays hidden for 3 seconds and every exit navigates to
     * MainActivity instead of just finishing.
     */
    @Autowired(name = START_FROM_GUIDE_KEY)
    @JvmField
    var mIsStartFromGuide = false

    /**
     * Order source string, forwarded unchanged to both WeChat and Alipay order creation in
     * submitOrder.
     */
    @Autowired(name = ORDER_FROM_KEY)
    @JvmField
    var mOrderFrom = ""

    companion object {

        const val CREATE_COUPON_KEY = "isCreateCoupon"
        const val CUSTOM_ANIM_KEY = "isCustomAnim"//是否需要自定义动画
        const val START_FROM_GUIDE_KEY = "isStartFromGuide"
        const val ORDER_FROM_KEY = "orderFrom"//下单来源

        const val MINE_PAGE_SOURCE = "mine"

        const val FACE_VIDEO_TYPE = "face_video"
        const val VIDEO_TEMPLATE_TYPE = "video_template"
        const val PICTURE_SEGMENTATION_TYPE = "picture_segmentation"
        const val FACE_CARTOON_TYPE = "face_cartoon"
        const val PHOTO_RESTORATION_TYPE = "photo_restoration"
        const val PHOTO_COLOURATION_TYPE = "photo_colouration"
        const val GENDER_CHANGE_TYPE = "gender_change"
        const val AGE_CHANGE_TYPE = "age_change"
        const val STYLE_TRANS_TYPE = "style_trans"
        const val PHOTO_MOVE_TYPE = "photo_move"
        const val FACE_EFFECT_TYPE = "face_effect"


    }


    //轮播条幅
    private lateinit var carouselBanner: BannerViewPager<CarouselTextBean>

    @Inject
    lateinit var memberPackageHorizontalAdapter: MemberPackageHorizontalAdapter// 会员套餐横向布局适配器

    @Inject
    lateinit var memberPackageVerticalAdapter: MemberPackageVerticalAdapter// 会员套餐纵向布局适配器

    private var discountRetainPopup: VIPCenterDiscountRetainXPopup? = null// 折扣套餐挽留弹窗

    private var retainPopup: VIPCenterRetainXPopup? = null// 挽留弹窗

    //记录选中的套餐id
    private var selectedPackageId: Long = 0L

    private var memberUpgradePopup: VIPCenterMemberUpgradeXPopup? = null// 会员升级弹窗

    private var payButtonAnimator: AnimatorSet? = null// 支付按钮动画

    private var highPriceGuidePopup: HighPriceGuideXPopup? = null// 高价优惠引导

    private var mobileLoginPopup: MobileLoginXPopup? = null// 手机登录弹框

    /**
     * Set when one-click login falls back to the mobile login popup (code -1), so a later cancel
     * (6002) only clears this flag instead of also showing the bind-mobile tip.
     */
    private var awaitingLoginResult = false
    /**
     * True when the server reports is_pay_subscribe == 1; a non-subscription purchase then goes
     * through a repurchase confirmation first.
     */
    private var isPaySubscribe = false

    /**
     * Assigned in initPageData before playEnterAnimation first runs, since
     * updateOpeningRecordCarousel reads it right away.
     */
    private lateinit var memberOpeningRecordList: List<CarouselOpeningRecordBean>// 会员开通记录列表
    private var openingRecordIndex = 0// 当前展示开通记录的索引

    /**
     * Starts at 2, so Alipay is the selected payment method until the user taps WeChat.
     */
    private var payType = 2// 支付方式 1：微信 2：支付宝

    /**
     * Runs 1 to 3; closing the upgrade popup at steps 1 and 2 loads the next step, and closing it
     * at step 3 ends the flow.
     */
    private var memberUpgradeStep = 1// 会员升级弹窗的步骤

    /**
     * Drives the opening-record animation loop; onDestroy clears its pending callbacks, and the
     * animation listeners post nothing once the activity is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 显示手机登录弹窗
     */
    private fun showMobileLoginPopup() {
        // The popup and its listener are built only once and then reused each time the login
        // fallback shows it.
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(this).apply {
                setLoginTitle(true)
                setOnMobileLoginViewClickListener(object :
                    MobileLoginXPopup.LoginActionListener {
                    override fun onLogin(
                        agreementFlag: Boolean,
                        mobile: String,
                        smsCode: String,
                    ) {
                        // Without agreement consent, the agreement popup opens after a short
                        // delay, and its own button makes the same loginByMobile call.
                        if (agreementFlag) {
                            presenter.loginByMobile(mobile, smsCode)
                        } else {
                            showLoginAgreementDelayed(mobile, smsCode)
                        }
                    }

                    // Closing mobile login without logging in sends the user to the bind-mobile
                    // tip, which either finishes the screen or retries one-click login.
                    override fun onCancel() {
                        showBindMobileTip()
                    }

                    override fun onSendSmsCode(mobile: String) {
                        presenter.sendSmsCode(mobile)
                    }

                })
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
            .show()
    }

    /**
     * 一键登录
     */
    private fun startOneClickLogin() {
        // When one-click login is unavailable, the code goes straight to the SMS mobile login
        // popup.
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, false, object : OneKeyLogin.OneKeyLoginListener {
                override fun onResult(code: Int, content: String?) {
                    when (code) {
                        6000 -> {
                            // 获取 token 成功，返回的是 token
                            com.blankj.utilcode.util.LogUtils.e("极光认证token获取成功")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            // The token from content goes to the presenter, which reports back
                            // through onBindMobileSuccess or onLoginFailed.
                            presenter.loginByVerifyToken(content)
                        }

                        6002 -> {
                            // 用户取消获取 loginToken
                            com.blankj.utilcode.util.LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            // If the cancel follows a -1 fallback, the mobile popup is already
                            // open, so only the flag is reset; otherwise the bind-mobile tip is
                            // shown.
                            if (awaitingLoginResult) {
                                awaitingLoginResult = false
                            } else {
                                showBindMobileTip()
                            }
                        }

                        -1 -> {
                            // The loading indicator is left up here; onEvent with type 2 or a
                            // later result code hides it.
                            awaitingLoginResult = true
                            showMobileLoginPopup()
                        }

                        -2 -> {
                            showBindMobileTip()
                        }

                        else -> {
                            // Any other result code is treated as a failure and falls back to SMS
                            // login.
                            hideLoading()
                            showMobileLoginPopup()
                        }
                    }

                }

                override fun onAuthEvent(type: Int, content: String?) {
                    // type 为 2 时关闭 loading
                    if (2 == type) {
                        hideLoading()
                    }
                }

            })
        } else {
            showMobileLoginPopup()
        }
    }

    /**
     * 显示挽留弹窗
     * */
    private fun showRetainPopup(vipDiscountInfoBean: VIPDiscountInfoBean) {
        // The dismiss listener is attached only when the popup is first built, so it keeps the
        // vipDiscountInfoBean passed on that first call.
        if (retainPopup == null) {
            retainPopup = VIPCenterRetainXPopup(this)
                .apply {
                    // After the retain popup closes, the same discount check as onDiscountInfo
                    // decides between the discount popup and finishing with RESULT_CANCELED.
                    setOnDismissWithFinishListener {
                        //检测是否存在折扣套餐
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(vipDiscountInfoBean.image) && vipDiscountInfoBean.member != null && AppPreferences.isDiscountRetainEnabled()) {
                            showDiscountRetainPopup(
                                vipDiscountInfoBean.image!!,
                                vipDiscountInfoBean.member
                            )
                        } else {
                            finishWithResult(false)
                        }
                        retainPopup?.dismiss()
                    }
                }
        }
        // Callers reach this only when remind is non-null (checked in onDiscountInfo); a null
        // remind would throw here.
        retainPopup!!.setRetainImage(vipDiscountInfoBean.remind!!.image)
        // Turning the flag off means later back presses skip the retain popup and go straight to
        // the discount check.
        AppPreferences.setRetainEnabled(false)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(retainPopup)
            .show()
    }

    /**
     * 显示折扣套餐弹窗
     * */
    private fun showDiscountRetainPopup(image: String, memberBean: VIPPackageBean?) {
        // Built once; later calls only refresh the image and package before showing the popup
        // again.
        if (discountRetainPopup == null) {
            discountRetainPopup = VIPCenterDiscountRetainXPopup(this)
                .apply {
                    // A null package from the popup only shows a toast, and no order is created.
                    setOnPayClickListener { type, bean ->
                        if (bean == null) {
                            ToastHelper.show("数据异常，请稍后再试")
                        } else {
                            // The package's equity_code_id is sent as the coupon, so the
                            // discounted price shown on the package is the one applied.
                            submitOrder(type, bean.id, bean.extended_text?.equity_code_id)
                        }
                    }
                }
        }
        discountRetainPopup!!.updatePackage(image, memberBean)
        // The discount popup is offered only once, because this flag is also part of every later
        // discount check.
        AppPreferences.setDiscountRetainEnabled(false)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(discountRetainPopup)
            .show()
    }

    /**
     * 显示会员升级弹窗
     *
     * @param data 会员升级信息
     */
    private fun showMemberUpgradePopup(data: MemberUpgradePopupBean) {
        // Reused for every upgrade step; setMemberUpgradeInfo swaps in the data for the current
        // step.
        if (memberUpgradePopup == null) {
            memberUpgradePopup =
                VIPCenterMemberUpgradeXPopup(this).apply {
                    setOnXPopupViewClickListener(UpgradeActionListener())
                }
        }
        memberUpgradePopup!!.setMemberUpgradeInfo(data)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(memberUpgradePopup)
            .show()
    }

    /**
     * 升级弹窗监听
     */
    inner class UpgradeActionListener :
        VIPCenterMemberUpgradeXPopup.OnVipUpgradeClickListener {
        @InterceptClick
        override fun onUpgrade(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
            // payType 1 creates a WeChat upgrade order and any other value creates an Alipay one;
            // success arrives in onUpgradePaySuccess.
            if (payType == 1) {
                presenter.createWechatUpgradeOrder(memberUpgradeDetailsBean.id)
            } else {
                presenter.createAlipayUpgradeOrder(memberUpgradeDetailsBean.id)
            }
        }

        override fun onClose() {
            // At the last step, the flow ends the same way as onUpgradePaySuccess: one-click login
            // when login type 3 is active, otherwise finish with RESULT_OK.
            if (memberUpgradeStep == 3) {
                if (AppPreferences.isTourist() && AppPreferences.getLoginType() == 3) {
                    startOneClickLogin()
                } else {
                    finishWithResult(true)
                }
            } else {
                // Increments before loading, so closing at step 1 asks the presenter for step 2; a
                // null answer ends the flow through onMemberUpgradeInfo.
                memberUpgradeStep++
                presenter.loadMemberUpgradeInfo(memberUpgradeStep)
            }
        }
    }


    /**
     * 提交订单
     *
     * @param payType   支付类型 （1：微信支付   2：支付宝支付）
     * @param skuId     套餐id
     * @param couponId  优惠券id
     */
    private fun submitOrder(payType: Int, skuId: Long, couponId: Long? = null) {
        // Saved before ordering because onPaySuccess reads it to choose between the upgrade flow
        // and finishing.
        selectedPackageId = skuId
        if (payType == 1) {
            //微信支付
            presenter.createWechatOrder(selectedPackageId, couponId, mOrderFrom)
        } else {
            // 支付宝支付
            presenter.createAlipayOrder(selectedPackageId, couponId, mOrderFrom)
        }
    }

    /**
     * 初始化页面数据
     */
    private fun initPageData() {
        //需要展示视频
        if (AppPreferences.isVideoEnabled()) {
            // The video player is set up only when AppConfig enables video; onPause, onResume and
            // onDestroy still call the player either way.
            binding.videoPlayer.run {
                setTXVodPlayer(VideoPlayer(this@VIPCenterActivity))// 设置底层播放器
                setLoop(true)// 设置视频播放循环
                setThumb(AppPreferences.getVideoThumb())// 设置封面图
                setRenderMode(0)
                startPlay(AppPreferences.getVideoUrl())// 设置要播放的视频
            }
        }

        //轮播开通记录数据
        memberOpeningRecordList = buildMockOpeningRecords()

        // Starts the endless enter and exit loop for opening records.
        playEnterAnimation()

        // These three requests answer through onVipCenterInfo, onCarouselTextList and
        // onCarouselImageList, in whatever order the presenter delivers them.
        presenter.loadVipCenterInfo()
        presenter.loadCarouselText()
        presenter.loadCarouselImage()
    }

    /**
     * 点击事件
     */
    @InterceptClick
    override fun onClick(v: View) {
        // Only one of the two package adapters holds data at a time, so every lookup tries the
        // horizontal adapter first and then the vertical one.
        when (v.id) {
            R.id.page_finish -> onBackPressed()
            R.id.wx_pay_layout -> {
                var checkedData = memberPackageHorizontalAdapter.findCheckedPackage()
                if (checkedData == null) {
                    checkedData = memberPackageVerticalAdapter.findCheckedPackage()
                }
                // is_subscribe == 1 packages are Alipay-only, so picking WeChat moves the
                // selection to the default package and scrolls to it when an index is found (-1
                // means none).
                if (checkedData != null && checkedData.is_subscribe == 1) {
                    //微信不支持购买该类型的套餐，默认选中其他套餐
                    var index = memberPackageHorizontalAdapter.selectDefaultPackage()
                    if (index == -1) {
                        index = memberPackageVerticalAdapter.selectDefaultPackage()
                    }
                    if (index != -1) {
                        binding.packageRecyclerView.smoothScrollToPosition(index)
                    }
                    // The agreement text is re-read after the reselection so it matches the newly
                    // checked package.
                    updateAgreementText(
                        memberPackageHorizontalAdapter.findCheckedPackage()
                            ?: memberPackageVerticalAdapter.findCheckedPackage()
                    )
                }
                payType = 1
                updatePayTypeSelection()
                // Tracking gets the package that was checked before any reselection above.
                trackPayClick(false, checkedData)
            }

            R.id.ali_pay_layout -> {
                // Alipay accepts every package type, so the current selection is kept.
                val newChoose = memberPackageHorizontalAdapter.findCheckedPackage()
                    ?: memberPackageVerticalAdapter.findCheckedPackage()
                payType = 2
                updatePayTypeSelection()
                trackPayClick(false, newChoose)
            }

            R.id.start_pay -> {
                var checkedData = memberPackageHorizontalAdapter.findCheckedPackage()
                if (checkedData == null) {
                    checkedData = memberPackageVerticalAdapter.findCheckedPackage()
                }
                if (checkedData == null) {
                    ToastHelper.show("请选择套餐")
                    return
                }
                // A one-off package bought by someone who already has a paid subscription needs
                // confirmation; the confirm button leads to the same checkHighPrice call.
                if (checkedData.is_subscribe == 0 && isPaySubscribe) {
                    //普通套餐已经是会员之后重复购买
                    showRepurchaseConfirm(checkedData.id)
                } else {
                    // Subscription packages need Alipay: WeChat is refused, and when the check on
                    // the Alipay package name returns false, the user is asked to install Alipay.
                    if (checkedData.is_subscribe == 1) {
                        if (payType == 1) {
                            //微信不支持购买该类型的套餐，让用户选择其他套餐
                            ToastHelper.show("该套餐暂时只支持支付宝支付")
                            return
                        }

                        if (payType == 2 && !com.blankj.utilcode.util.AppUtils.isAppInstalled(
                                "com.eg.android.AlipayGphone"
                            )
                        ) {
                            //用户未安装支付宝
                            ToastHelper.show("请安装支付宝\n或选择微信支付")
                            return
                        }
                    }
                    trackPayClick(true, checkedData)
                    // No order is placed yet; the presenter first checks for a high-price offer,
                    // and onHighPriceInfo either shows the guide or submits the order.
                    presenter.checkHighPrice(checkedData.id)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // The custom transition is applied right after super.finish so it replaces the default
        // exit animation.
        if (mIsCustomAnim) {
            overridePendingTransition(
                R.anim.activity_anim_silent,
                R.anim.activity_anim_down_out
            )
        }
    }

    /**
     * 进入动画
     */
    private fun playEnterAnimation() {
        // The next record is loaded and the layout reset to alpha 0 before the fade-in starts.
        updateOpeningRecordCarousel()
        // Slides up from 30dp below into place while fading in over 1000 ms; 500 ms after it ends
        // the exit animation starts.
        val translationYAnimator =
            ObjectAnimator.ofFloat(
                binding.focusRecordLayout,
                "translationY",
                getDimension(me.charity.core.R.dimen.dp_30), 0f
            )
        val alphaAnimator =
            ObjectAnimator.ofFloat(binding.focusRecordLayout, "alpha", 0f, 1f)
        AnimatorSet().apply {
            play(translationYAnimator).with(alphaAnimator)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Enter, pause, exit and pause give one record about every 3 seconds (1000 +
                    // 500 + 1000 + 500 ms).
                    if (!isDestroyed) {
                        mainHandler.postDelayed({
                            playExitAnimation()
                        }, 500)
                    }
                }
            })
            start()
        }
    }

    /**
     * 退出动画
     */
    private fun playExitAnimation() {
        // Mirror of the enter animation: it moves from 0 to 30dp above while fading out, then
        // schedules the next enter.
        val translationYAnimator =
            ObjectAnimator.ofFloat(
                binding.focusRecordLayout,
                "translationY",
                0f,
                -getDimension(me.charity.core.R.dimen.dp_30)
            )
        val alphaAnimator =
            ObjectAnimator.ofFloat(binding.focusRecordLayout, "alpha", 1f, 0f)
        AnimatorSet().apply {
            play(translationYAnimator).with(alphaAnimator)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isDestroyed) {
                        mainHandler.postDelayed({
                            playEnterAnimation()
                        }, 500)
                    }
                }
            })
            start()
        }
    }

    /**
     * 展示下一条开通记录
     */
    @SuppressLint("SetTextI18n")
    private fun updateOpeningRecordCarousel() {
        // Skipped while finishing or destroyed, but the animation chain keeps going until
        // onDestroy clears mainHandler.
        if (!isFinishing && !isDestroyed) {
            // Wraps around: with 30 records, the call after index 29 resets to 0 and shows the
            // first record again.
            if (openingRecordIndex >= memberOpeningRecordList.size) {
                openingRecordIndex = 0
            }
            val recordBean = memberOpeningRecordList[openingRecordIndex]
            binding.run {
                focusUserAvatar.loadImage(recordBean.avatarRes)
                focusUserName.text = recordBean.mobile + " 开通了 " + recordBean.memberName
                focusRecordTime.text = recordBean.time
                focusRecordLayout.run {
                    visibility = View.VISIBLE
                    // Alpha 0 is the start point for the enter animation's fade from 0 to 1.
                    alpha = 0f
                }
            }
            // Incremented after display, so openingRecordIndex always points to the next record to
            // show.
            openingRecordIndex++
        }
    }

    /**
     * 初始化ui
     */
    private fun initView() {
        // A close icon is used for custom-animation or guide entry, and a back arrow otherwise.
        binding.pageFinish.run {
            loadImage(
                if (mIsCustomAnim || mIsStartFromGuide) R.mipmap.ic_black_x_close else
                    R.mipmap.ic_black_left_close
            )
            // The button is hidden and disabled, and onBackPressed also ignores back presses while
            // it is INVISIBLE, so the user cannot leave during the first 3 seconds.
            if (mIsStartFromGuide) {
                //从引导页进入，需要延迟显示关闭按钮
                visibility = View.INVISIBLE
                isEnabled = false
                // Uses its own Handler rather than mainHandler, so onDestroy does not cancel this
                // callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    showCloseButton(this)
                }, 3000)
            }
        }

        // All four views go to the onClick override below.
        setClickListeners(binding.pageFinish, binding.wxPayLayout, binding.aliPayLayout, binding.startPay)
        // Must be assigned here because onCarouselTextList uses the lateinit field when the
        // presenter answers.
        carouselBanner =
            binding.root.findViewById(R.id.carousel_text_banner)!!
        carouselBanner.run {
            setOrientation(1)
            setCanLoop(true)
            setInterval(AppPreferences.getVipCenterTipBannerInterval())
            setUserInputEnabled(false)
            setIndicatorVisibility(8)
            setRevealWidth(0, getDimensionPixelSize(me.charity.core.R.dimen.dp_25))
            setLifecycleRegistry(lifecycle) // 绑定生命周期
            setAdapter(CarouselTextBannerAdapter()) // 设置适配器
            create()
        }
        // Syncs the two pay layouts with the default payType of 2 before any package data arrives.
        updatePayTypeSelection()
        // Posted so the button animation starts only after the current setup pass is done.
        binding.startPay.post {
            initPayButtonAnimator()
        }
    }

    /**
     * 更新支付方式选中状态
     */
    private fun updatePayTypeSelection() {
        // Exactly one layout is selected: payType 1 selects WeChat and any other value selects
        // Alipay.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 更新套餐纵向布局
     */
    private fun setupVerticalPackages(dataList: List<VIPPackageBean>?) {
        // Used when the server sends at most two packages; the horizontal adapter is passed null
        // here so that lookups fall through to the vertical one.
        memberPackageHorizontalAdapter.setList(null)
        binding.packageRecyclerView.run {
            if (itemDecorationCount > 0) {
                val count = itemDecorationCount
                for (index in 0 until count) {
                    removeItemDecorationAt(index)
                }
            }
            // Adds a 6dp transparent gap between vertical package rows.
            addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity).apply {
                setParam(
                    R.color.transparent, me.charity.core.R.dimen.dp_6
                )
            })
            layoutManager =
                LinearLayoutManager(this@VIPCenterActivity)

            // 设置适配器
            memberPackageVerticalAdapter.setOnItemChildClickListener { adapter, view, position ->
                memberPackageVerticalAdapter.setCheckedPosition(position)
                // After every tap, the price label, the payment method and the agreement all
                // follow the newly checked package.
                val bean = memberPackageVerticalAdapter.findCheckedPackage()
                updatePriceLabel(bean?.extended_text)
                syncPayTypeWithSubscription(memberPackageVerticalAdapter.findCheckedPackage())
                updateAgreementText(memberPackageVerticalAdapter.findCheckedPackage())
            }
            adapter = memberPackageVerticalAdapter
            memberPackageVerticalAdapter.setList(dataList)
            // The same three updates run once for the initial checked package, so the screen is
            // correct before any tap.
            val checkedData = memberPackageVerticalAdapter.findCheckedPackage()
            updatePriceLabel(checkedData?.extended_text)
            syncPayTypeWithSubscription(memberPackageVerticalAdapter.findCheckedPackage())
            updateAgreementText(memberPackageVerticalAdapter.findCheckedPackage())
        }
    }

    /**
     * 更新套餐横向布局
     */
    private fun setupHorizontalPackages(dataList: List<VIPPackageBean>?) {
        // Used for three or more packages; it mirrors setupVerticalPackages, with the vertical
        // adapter passed null.
        memberPackageVerticalAdapter.setList(null)
        binding.packageRecyclerView.run {
            if (itemDecorationCount > 0) {
                val count = itemDecorationCount
                for (index in 0 until count) {
                    removeItemDecorationAt(index)
                }
            }
            // Horizontal spacing uses the dp_18 and dp_16 dimensions instead of the single 6dp gap
            // used for the vertical list.
            addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity, RecyclerView.HORIZONTAL).apply {
                setParam(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_18,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
            layoutManager =
                LinearLayoutManager(
                    this@VIPCenterActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )

            // 设置适配器
            memberPackageHorizontalAdapter.setOnItemChildClickListener { adapter, view, position ->
                memberPackageHorizontalAdapter.setCheckedPosition(position)
                val bean = memberPackageHorizontalAdapter.findCheckedPackage()
                updatePriceLabel(bean?.extended_text)
                syncPayTypeWithSubscription(memberPackageHorizontalAdapter.findCheckedPackage())
                updateAgreementText(memberPackageHorizontalAdapter.findCheckedPackage())
            }
            // The adapter is attached before data and the initial checked-package updates, the
            // same order as the vertical setup.
            adapter = memberPackageHorizontalAdapter
            memberPackageHorizontalAdapter.setList(dataList)
            val checkedData = memberPackageHorizontalAdapter.findCheckedPackage()
            updatePriceLabel(checkedData?.extended_text)
            syncPayTypeWithSubscription(memberPackageHorizontalAdapter.findCheckedPackage())
            updateAgreementText(memberPackageHorizontalAdapter.findCheckedPackage())
        }
    }

    /**
     * 更新价格标签
     */
    private fun updatePriceLabel(extendedBean: VIPExtendedBean?) {
        // A null extended bean or a null price both fall through to the plain "立即开通" label.
        extendedBean?.equity_code_price?.let {
            // A positive price adds the saving, for example 10 gives "立即开通(已优惠¥10)", with the
            // saving in c_feff00 and the rest in white.
            if (it > BigDecimal.ZERO) {
                SpanUtils.with(binding.startPay)
                    .append("立即开通(").setForegroundColor(getColorCompat(R.color.white))
                    .append("已优惠" + "¥" + extendedBean.equity_code_price).setForegroundColor(
                        getColorCompat(R.color.c_feff00)
                    )
                    .append(")").setForegroundColor(getColorCompat(R.color.white))
                    .create()
            } else {
                // Zero or negative prices show the plain label, so no "¥0" saving ever appears.
                binding.startPay.text = "立即开通"
                binding.startPay.setTextColor(binding.startPay.getColor(R.color.white))
            }
        } ?: run {
            // Resets both text and color because the spanned version may have left styled text on
            // the button.
            binding.startPay.text = "立即开通"
            binding.startPay.setTextColor(binding.startPay.getColor(R.color.white))
        }
    }

    /**
     * 同步支付方式
     *
     * @param bean
     */
    private fun syncPayTypeWithSubscription(bean: VIPPackageBean?) {
        // A null package leaves the payment method unchanged.
        if (bean == null) {
            return
        }
        // Subscription packages force Alipay, in line with the WeChat refusal in onClick.
        if (bean.is_subscribe == 1) {
            payType = 2
            updatePayTypeSelection()
        }
    }

    /**
     * 更新协议文本
     *
     * @param bean
     */
    private fun updateAgreementText(bean: VIPPackageBean?) {
        // With no checked package, the previous agreement text stays on screen.
        if (bean == null) {
            return
        }
        // Builds "开通即同意" + agreement_text + "，" + description, and only the agreement_text part is
        // clickable.
        SpanUtils.with(binding.renewalDesc)
            .append("开通即同意").setForegroundColor(getColorCompat(R.color.c_cccccc))
            .append(bean.agreement_text.toString())
            .setClickSpan(
                getColorCompat(R.color.white), true
            ) {
                // goodsId is sent as a string, together with the package's agreement_type, so the
                // agreement page can show the terms for this package.
                navigate(
                    "/app/entrance/UserAgreementActivity",
                    bundleOf("type" to bean.agreement_type, "goodsId" to bean.id.toString())
                )
            }
            .append("，${bean.description}").setForegroundColor(getColorCompat(R.color.c_cccccc))
            .create()
    }

    /**
     * The returned AnimatorSet is kept so onDestroy can cancel it.
     */
    private fun initPayButtonAnimator() {
        payButtonAnimator = startButtonAnimation(binding.startPay)
    }

    /**
     * 显示关闭按钮
     *
     * @param pageClose
     */
    private fun showCloseButton(pageClose: AppCompatImageView) {
        // Restores both visibility and enabled state, which unblocks onBackPressed and clicks
        // together.
        pageClose.run {
            visibility = View.VISIBLE
            isEnabled = true
        }
    }

    /**
     * 构建模拟开通记录数据
     *
     * @return 开通记录列表
     */
    private fun buildMockOpeningRecords(): MutableList<CarouselOpeningRecordBean> {
        // Builds 30 locally generated records; there is no server call behind them.
        val records = mutableListOf<CarouselOpeningRecordBean>()
        val mockAvatarNames = RandomPhoneMasker.generateMaskedNumbers()
        // The start index is random in 0..35, then each record increments it and wraps to 0 once
        // it reaches 37; starting at 35 gives 35, 36, 0, 1, and so on.
        var headerImageIndex = Random().nextInt(36)
        for (i in 0 until 30) {
            // 循环使用头像
            if (headerImageIndex >= 37) {
                headerImageIndex = 0
            }
            // Reads indexes 0 to 29, so OpeningRecordData.mobileList() must return at least 30
            // entries or this throws.
            val sanitizedPhoneNumber = mockAvatarNames[i]
            // Records 0 to 17 get "终身会员", 18 to 23 get "季卡会员", and 24 to 29 get "年卡会员".
            val memberType = when {
                i < 18 -> "终身会员"
                i in 18..23 -> "季卡会员"
                else -> "年卡会员"
            }
            // Integer division groups three records per minute: i = 0..2 gives "1分钟前" and i =
            // 27..29 gives "10分钟前".
            val timeStr = (i / 3 + 1).toString() + "分钟前"
            records.add(
                CarouselOpeningRecordBean(
                    (com.blankj.utilcode.util.ResourceUtils.getMipmapIdByName("vip_header_image_$headerImageIndex")),
                    sanitizedPhoneNumber,
                    memberType,
                    timeStr
                )
            )
            // The avatar index advances once per record, independent of i, so avatars rotate from
            // the random start.
            headerImageIndex++
        }
        return records
    }

    /**
     * 挽留信息回调
     * */
    override fun onDiscountInfo(vipDiscountInfoBean: VIPDiscountInfoBean?) {
        // A null bean ends the screen with RESULT_CANCELED.
        vipDiscountInfoBean?.run {
            // The retain popup comes first when remind exists and retain is still enabled; its
            // dismiss path then runs the discount check.
            if (remind != null && AppPreferences.isRetainEnabled()) {
                showRetainPopup(vipDiscountInfoBean)
            } else {
                //检测是否存在折扣套餐
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(image) && member != null && AppPreferences.isDiscountRetainEnabled()) {
                    // Reached when there is no retain step; image!! depends on the image check
                    // just before.
                    showDiscountRetainPopup(image!!, member)
                } else {
                    finishWithResult(false)
                }
            }
        } ?: finishWithResult(false)
    }

    /**
     * 轮播条幅内容
     * */
    override fun onCarouselTextList(dataList: List<CarouselTextBean>) {
        carouselBanner.refreshData(dataList)
    }

    /**
     * 轮播图
     * */
    override fun onCarouselImageList(dataList: List<CarouselTextImageBean>) {
        // The auto-scrolling image strip gets a horizontal layout, a copy of the list and 8dp
        // spacing, then starts polling; onDestroy stops it.
        val autoPollRecyclerView: AutoPollRecyclerView = binding.carouselImageRecyclerView
        autoPollRecyclerView.run {
            setLayoutManager(
                LinearLayoutManager(
                    this@VIPCenterActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            // toMutableList gives the adapter its own list, separate from the presenter's.
            setAdapter(VIPRotationImageAdapter(dataList.toMutableList()))
            addItemDecoration(
                SpacesItemDecoration(this@VIPCenterActivity, RecyclerView.HORIZONTAL).apply {
                    setParam(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8
                    )
                }
            )
            // Another call to this method would add one more spacing decoration and restart
            // polling.
            startPolling()
        }
    }

    /**
     *  套餐信息
     * */
    override fun onVipCenterInfo(vipCenterBean: VipCenterBean) {
        // Stored for the repurchase check in onClick.
        isPaySubscribe = vipCenterBean.is_pay_subscribe == 1
        // The show event is always tracked; the subscription price parameter is added only when
        // there are packages to examine.
        if (vipCenterBean.taocan.isNullOrEmpty()) {
            Tracker.postTrack(this, "subscribe_show")
        } else {
            Tracker.updateThreadNode(this, CustomTrackNode::class.java) {
                fillSubscribePriceTrackParams(vipCenterBean, this)
            }
            Tracker.postTrack(this, "subscribe_show", CustomTrackNode::class.java)
            // The package count picks the layout: two packages use the vertical list and three or
            // more use the horizontal one.
            if (vipCenterBean.taocan!!.size <= 2) {
                setupVerticalPackages(vipCenterBean.taocan)
            } else {
                setupHorizontalPackages(vipCenterBean.taocan)
            }
        }
    }

    override fun onMemberUpgradeInfo(upgradeBean: MemberUpgradePopupBean?) {
        // No upgrade offer for this step ends the upgrade flow: one-click login for login type 3,
        // otherwise finish with RESULT_OK.
        if (upgradeBean == null) {
            if (AppPreferences.isTourist() && AppPreferences.getLoginType() == 3) {
                startOneClickLogin()
            } else {
                finishWithResult(true)
            }
        } else {
            // A non-null offer is shown and the user goes on through UpgradeActionListener.
            showMemberUpgradePopup(upgradeBean)
        }
    }

    /**
     * 获取到高价优惠券并展示优惠界面
     *
     * @param priceBean 高价优惠引导数据
     */
    override fun onHighPriceInfo(priceBean: HighPriceBean?) {
        // The package is read again here instead of being passed through the presenter, so the
        // current selection is used.
        val checkedData =
            memberPackageHorizontalAdapter.findCheckedPackage() ?: memberPackageVerticalAdapter.findCheckedPackage()
        // Without an offer, the order is placed directly with the package's own equity_code_id
        // coupon and the current payType.
        if (priceBean == null) {
            // 如果没有优惠券则直接开通
            if (checkedData == null) {
                ToastHelper.show("请选择套餐")
            } else {
                submitOrder(payType, checkedData.id, checkedData.extended_text?.equity_code_id)
            }
            return
        }
        // Assumes a package is still checked when an offer arrives; a null here throws.
        showHighPriceGuide(priceBean, checkedData!!.id)
    }

    /**
     * 高价引导弹窗
     *
     * @param priceBean 优惠券数据
     * @param skuId     套餐id
     */
    private fun showHighPriceGuide(
        priceBean: HighPriceBean,
        skuId: Long
    ) {

        // The popup and its pay listener are built once and get fresh offer data on each call.
        if (highPriceGuidePopup == null) {
            highPriceGuidePopup =
                HighPriceGuideXPopup(this)
                    .apply {
                        // The popup chooses its own package and pay type, and no coupon id is sent
                        // for this order.
                        setOnStartPayClickListener { selfSkuId, selfPayType ->
                            // 立即开通
                            submitOrder(selfPayType, selfSkuId)
                        }
                    }
        }

        // skuId tells the popup which package the user picked before the offer appeared.
        highPriceGuidePopup!!.setPriceData(priceBean, skuId)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(highPriceGuidePopup)
            .show()
    }

    /**
     * Inverts the base class choice of status bar font color for this page.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    override fun onBackPressed() {
        // Matches the 3-second hidden close button for guide entry; back does nothing until it
        // appears.
        if (binding.pageFinish.visibility == View.INVISIBLE) {
            //关闭按钮处于隐藏状态，禁止返回按钮点击
            return
        }
        // Guide entry skips the retain flow and goes straight to MainActivity.
        if (mIsStartFromGuide) {
            //从引导页进入的直接跳转主页
            navigateAndFinish("/app/entrance/MainActivity", null, true)
        } else {
            // Type 1 requests coupon-based discount info only when coupon creation was asked for
            // and the discount popup is still allowed; the answer arrives in onDiscountInfo.
            presenter.loadDiscountInfo(if (mCreateCoupon && AppPreferences.isDiscountRetainEnabled()) 1 else 0)
        }
    }

    /**
     * 开通成功
     */
    override fun onPaySuccess() {
        //关闭高价优惠、折扣套餐弹窗
        highPriceGuidePopup?.dismiss()
        discountRetainPopup?.dismiss()
        // The VIP flag is set before deciding what happens next.
        AppPreferences.setVipMember(true)
        ToastHelper.show("开通成功")
        // Package id 38 skips the upgrade flow and ends like the last upgrade step; every other
        // package starts the upgrade offers at step 1.
        if (selectedPackageId == 38L) {
            AppPreferences.upgradeAfterPay = false
            if (AppPreferences.isTourist() && AppPreferences.getLoginType() == 3) {
                startOneClickLogin()
            } else {
                finishWithResult(true)
            }
        } else {
            // upgradeAfterPay stays true while upgrade offers may follow; the step counter is
            // reset so the sequence always restarts at 1.
            AppPreferences.upgradeAfterPay = true
            memberUpgradeStep = 1
            presenter.loadMemberUpgradeInfo(memberUpgradeStep)
        }
    }

    /**
     * 会员升级开通成功
     */
    override fun onUpgradePaySuccess() {
        // The upgrade is complete, so the pending flag is cleared and the popup closed before the
        // same ending as the last upgrade step.
        AppPreferences.upgradePayPending = false
        memberUpgradePopup?.dismiss()
        if (AppPreferences.isTourist() && AppPreferences.getLoginType() == 3) {
            startOneClickLogin()
        } else {
            finishWithResult(true)
        }
    }

    /**
     * Binding success ends the screen with RESULT_OK after LoginHelper is told the binding is
     * done.
     */
    override fun onBindMobileSuccess() {
        ToastHelper.show("绑定成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
        finishWithResult(true)
    }

    /**
     * Only resets the popup's state so the user can retry; the screen stays open.
     */
    override fun onSmsCodeSent() {
        mobileLoginPopup?.startSmsCountDown()
    }

    /**
     * Records the goods id and the current payment method (1 gives "wechat_pay", anything else
     * "ali_pay") on the tracking node.
     */
    private fun fillSubscribeTrackParams(
        bean: VIPPackageBean,
        activity: VIPCenterActivity,
        node: CustomTrackNode,
    ) {
        val params = mutableMapOf<String, String>()
        params["subscribe_paytype_goodsid"] = bean.id.toString()
        params["subscribe_paytype_choose"] = when {
            activity.payType == 1 -> "wechat_pay"
            else -> "ali_pay"
        }
        node.paramsMap = params
    }

    /**
     * 上报是否展示订阅套餐
     *
     * @param vipCenterBean
     * @param node
     */
    private fun fillSubscribePriceTrackParams(
        vipCenterBean: VipCenterBean,
        node: CustomTrackNode,
    ) {
        val params = mutableMapOf<String, String>()
        // "1" is sent when at least one package has is_subscribe == 1, otherwise "0".
        val packageBean = vipCenterBean.taocan!!.firstOrNull { it.is_subscribe == 1 }
        val state =
            if (packageBean == null) {
                "0"
            } else {
                "1"
            }
        params["subscribe_price_show"] = state
        node.paramsMap = params
    }

    private fun trackPayClick(
        requestCreateOrder: Boolean,
        bean: VIPPackageBean?
    ) {
        // Nothing is tracked when no package is checked.
        bean ?: return
        Tracker.updateThreadNode(this, CustomTrackNode::class.java) {
            fillSubscribeTrackParams(bean, this@VIPCenterActivity, this)
        }
        // Order attempts and payment-method switches report under different event names on the
        // same node parameters.
        val trackSpm = if (requestCreateOrder) {
            "subscribe_pay_click"
        } else {
            "subscribe_paytype_click"
        }
        Tracker.postTrack(this, trackSpm, CustomTrackNode::class.java)
    }

    /**
     * 显示绑定手机号提示弹窗
     */
    private fun showBindMobileTip() {
        // A new tip popup is built on each call; confirming binding finishes with RESULT_OK and
        // declining restarts one-click login.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(BindMobileTipXPopup(this).apply {
                setOnBIndMobileClickListener { bindFlag ->
                    if (bindFlag) {
                        finishWithResult(true)
                    } else {
                        startOneClickLogin()
                    }
                }
            })
            .show()
    }

    /**
     * 延迟展示登录协议弹窗
     *
     * @param phone 用户手机号
     * @param loginCode 登录验证码
     */
    private fun showLoginAgreementDelayed(
        phone: String,
        loginCode: String
    ) {
        // Delayed by 200 ms, after the mobile login click has been handled.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoginAgreementPopup(activity = this@VIPCenterActivity, phone, loginCode)
        }, 200L)
    }

    private fun showLoginAgreementPopup(
        activity: VIPCenterActivity,
        phone: String,
        loginCode: String
    ) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoginUserAgreementXPopup(activity).apply {
                    // Accepting the agreement makes the same loginByMobile call as a login with
                    // consent already given.
                    setOnStartLoginClickListener {
                        activity.presenter.loginByMobile(phone, loginCode)
                    }
                })
            .show()
    }

    /**
     * Every flow ends here, or in onBackPressed's guide branch, so the caller's result code is set
     * in one place.
     */
    private fun finishWithResult(success: Boolean) {
        // success maps to RESULT_OK and everything else to RESULT_CANCELED, and it is set before
        // finishing or navigating.
        setResult(if (success) RESULT_OK else RESULT_CANCELED)
        if (mIsStartFromGuide) {
            //从引导页进入的直接跳转主页
            navigateAndFinish("/app/entrance/MainActivity", null, true)
        } else {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // FLAG_SECURE is added only when both screenshots and screen recording are disallowed.
        if (!AppPreferences.isScreenshotAllowed() && !AppPreferences.isScreenRecordAllowed()) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        Tracker.setTrackNode(
            this,
            bindParamsWithRef(TrackConstants.getDefaultParams(),
                "page_name" to "subscribe"
            )
        )
        Tracker.putThreadNode(this, CustomTrackNode())
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        // initView must come first: it assigns carouselBanner, which presenter callbacks started
        // in initPageData rely on.
        initView()
        initPageData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all callbacks breaks the enter and exit animation chain; otherwise it would
        // keep posting after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        binding.carouselImageRecyclerView.stopPolling()
        binding.videoPlayer.release()
        payButtonAnimator?.cancel()
    }

    /**
     * The player is paused with the activity and resumed in onResume, then released in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    /**
     * Status bar settings are applied again on every resume, since a dialog or another screen may
     * have changed them.
     */
    override fun onResume() {
        super.onResume()
        // 设置沉浸状态的字体颜色
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        binding.videoPlayer.resume()
    }

    /**
     * 再次购买套餐
     */
    private fun showRepurchaseConfirm(skuId: Long) {
        // A "继续购买" tap runs the high-price check for the same package; "取消" just closes the popup
        // with no further action.
        XPopup.Builder(
            this
        ).isDestroyOnDismiss(true).asCustom(MessageXPopup(this).apply {
            // 设置提示信息
            setDialogContent("提示", "您已经是会员了，是否继续购买？", "取消", "继续购买")
            setFocusButtonColor(false)
            // 设置点击监听
            setOnMessageClickListener { focusFlag ->
                if (focusFlag) {
                    // 用户点击确定，重新购买
                    presenter.checkHighPrice(skuId)
                }
            }
        }).show()
    }
}
