/*
 * Drives the home screen: it sets up a banner pager and a two-column menu grid, asks the presenter
 * for their data, and renders what comes back through the HomeContract.View callbacks. Banner and
 * menu clicks are tracked, then dispatched by their numeric type to tab switches, routed pages,
 * login flows, or the call-show and wallpaper unlock flow. The unlock flow is a presenter round
 * trip: loadExtraServiceState answers in onExtraServiceUnlockState, which either switches tab or
 * loads a preview video and opens a popup whose secondary action launches a pay screen. Tourists
 * go through one-key login, which falls back to a mobile/SMS popup, and feed and interstitial ads
 * are gated by AppPreferences flags.
 */
package com.bralevex.action.home

import android.app.Activity.RESULT_OK
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentHomeBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.adapter.HomeBannerAdapter
import com.bralevex.action.home.adapter.HomeMenuAdapter
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.HomeImageListBean
import com.elvivan.module.common.bean.HomeMenuBean
import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity
import com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.SetCallShowXPopup
import com.elvivan.module.common.widget.dialog.SetWallPagerXPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zhpan.bannerview.BannerViewPager
import contract.HomeContract
import app.core.AppPreferences
import app.core.OneKeyLogin
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.lxj.xpopup.XPopup
import app.di.factory.HomePresenter
import util.ToastHelper as ToastUtils
import aop.InterceptClick
import app.ui.getColor
import app.ui.getDimensionPixelSize
import app.ui.navigate

/**
 * 主页面 Fragment
 */
@AndroidEntryPoint
@Route(path = "/app/home/HomeFragment")
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeContract.View, HomePresenter>(), HomeContract.View {
    /**
     * Assigned by findViewById in initView, so showBanners and the banner click lambda depend on
     * initView having run first.
     */
    private lateinit var mHomeBanner: BannerViewPager<BannerBean>

    /**
     * The injected adapter outlives each resume, and whether its data is empty decides if
     * onPageResume reloads the menu images.
     */
    @Inject
    lateinit var mHomeMenuAdapter: HomeMenuAdapter

    /**
     * Built on first use, in loadInterstitialAd. The ad is shown only from
     * onInterstitialFullCached, not on the plain load callback, and load failures are only logged.
     */
    private val interstitialAdManager by lazy {
        val interstitialFullADManager = GMInterstitialFullADManager(requireActivity())
        interstitialFullADManager.setLoadCallback(object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
            }

            override fun onInterstitialFullCached() {
                if (isAdded) {
                    showInterstitialAd()
                }
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        interstitialFullADManager
    }
    /**
     * Created once, lazily, in showMobileLoginPopup and reused afterwards. dismissMobileLogin and
     * onLoginSuccess reach it only through this field, so they do nothing while it is still null.
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null
    /**
     * Cached preview for the call-show popup. Once it is set, onExtraServiceUnlockState reopens
     * the popup with it and does not call loadCallPopupVideo again.
     */
    private var callShowVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    /**
     * Same role as callShowVideoBean, but for the wallpaper popup and loadWallpaperPopup.
     */
    private var wallPagerVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    /**
     * Lazy, so requireActivity is called only on first access, when the fragment is attached. The
     * popup is reused for every later show.
     */
    private val callShowPopup by lazy {
        SetCallShowXPopup(requireActivity()).apply {
            setCallShowContent("前往设置来电秀")
            setVisible(false)
            setOnSetCallShowListener(object : SetCallShowXPopup.CallShowListener {
                override fun onSecondaryAction() {
                    // coverText and videoText are read when the button is pressed, so the pay
                    // screen gets the values stored by the most recent type 15 or 32 click. A
                    // RESULT_OK return switches the main tab through switchMainTab(0).
                    mHelper.launch(UnlockAllCallShowPayActivity::class.java, bundleOf("videoCover" to coverText, "videoUrl" to videoText)) { resultCode, data ->
                        if (resultCode == RESULT_OK) switchMainTab(0)
                    }
                }
            })
        }
    }
    /**
     * Mirrors callShowPopup for the wallpaper flow. It opens the wallpaper pay screen and switches
     * tab on RESULT_OK.
     */
    private val wallPagerPopup by lazy {
        SetWallPagerXPopup(requireActivity()).apply {
            setWallPagerContent("前往设置动态壁纸")
            setVisible(false)
            setOnSetWallPagerListener(object : SetWallPagerXPopup.WallPagerListener {
                override fun onSecondaryAction() {
                    mHelper.launch(UnlockAllWallPagerPayActivity::class.java, bundleOf("videoCover" to coverText, "videoUrl" to videoText)) { resultCode, data ->
                        if (resultCode == RESULT_OK) switchMainTab(0)
                    }
                }
            })
        }
    }
    /**
     * Set right before loadExtraServiceState in both click handlers. These values persist until
     * the next such click, and the popups read them later.
     */
    private var coverText: String? = null
    private var videoText: String? = null
    /**
     * Copied from AppPreferences.isFaceOpen2 in initView. When it is false, the banner is hidden,
     * switchMainTab and switchToTabTwo do nothing, and tab-dependent menu types are filtered out.
     */
    private var useBanner = true

    /**
     * Shows the ad only if the manager holds one that reports isReady; otherwise it returns
     * silently. Every listener callback is empty, so a show failure or a close triggers no
     * follow-up.
     */
    private fun showInterstitialAd() {
        if (null != interstitialAdManager.interstitialAd && interstitialAdManager.interstitialAd!!.isReady) {

            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                override fun onInterstitialFullShow() {
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                }

                override fun onInterstitialFullClick() {
                }

                override fun onAdOpened() {
                }

                override fun onAdLeftApplication() {
                }

                override fun onInterstitialFullClosed() {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                }

                override fun onSkippedVideo() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }
            })

            interstitialAdManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    /**
     * Presenter callback; the whole list is passed straight to the pager.
     */
    override fun showBanners(bannerBeanList: MutableList<BannerBean>) {
        mHomeBanner.refreshData(bannerBeanList)
    }

    /**
     * Tracks the page view, then configures the banner or its hidden fallback, the menu grid, and
     * the optional feed ad.
     */
    override fun onViewReady() {
        (requireActivity() as MainActivity).trackHomePage()
        (requireActivity() as MainActivity).trackEvent("home_show")
        // Read only here, so a later change to the preference has no effect until the view is
        // initialised again.
        useBanner = AppPreferences.isFaceOpen2
        mHomeBanner = mBinding.root.findViewById<BannerViewPager<BannerBean>>(R.id.home_banner)!!
        if (useBanner) {
            mHomeBanner.setVisibility(View.VISIBLE)
            // Runs only when useBanner is true. The final lambda receives a position, reads that
            // entry from mHomeBanner.data and forwards it to handleBannerClick.
            mHomeBanner.setAutoPlay(true).setCanLoop(true).setPageStyle(0).setOrientation(0).setUserInputEnabled(true).setIndicatorGravity(4).setIndicatorStyle(0).setIndicatorSliderColor(getColor(com.elvivan.module.common.R.color.white_80), getColor(com.elvivan.module.common.R.color.white)).setIndicatorSliderWidth(this.getDimensionPixelSize(me.charity.core.R.dimen.dp_7), this.getDimensionPixelSize(me.charity.core.R.dimen.dp_7)).setIndicatorHeight(this.getDimensionPixelSize(me.charity.core.R.dimen.dp_7)).setIndicatorSliderGap(this.getDimensionPixelSize(me.charity.core.R.dimen.dp_4)).setIndicatorMargin(0, 0, this.getDimensionPixelSize(me.charity.core.R.dimen.dp_20), this.getDimensionPixelSize(me.charity.core.R.dimen.dp_9)).setPageMargin(0).setRevealWidth(0).setLifecycleRegistry(lifecycle).setAdapter(HomeBannerAdapter()).setOnPageClickListener { view, position ->
                handleBannerClick(
                    mHomeBanner.data[position]
                )
            }.create()
        } else {
            mHomeBanner.setVisibility(View.GONE)
            // With the banner gone, the title view is handed to ImmersionBar instead.
            ImmersionBar.setTitleBarMarginTop(this, mBinding.titleStyle)
        }
        mBinding.recyclerView.apply {
            // Two columns, spaced by GridSpaceItemDecoration using dp_12.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mHomeMenuAdapter.apply {
                // The item click lambda reads the clicked HomeMenuBean by position and passes it
                // to handleMenuClick.
                setOnItemClickListener { adapter, view, position ->
                    handleMenuClick(mHomeMenuAdapter.getItem(position))
                }
            }
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_12, false))
        }

        // The feed ad is requested once per onViewReady and only when isDefaultADShow2 is true. It is
        // not reloaded on resume.
        if (AppPreferences.isDefaultADShow2()) {
            // 信息流
            GMFeedADManager(requireActivity()).apply {
                setLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                        // An empty result binds nothing; otherwise only the first ad of the list
                        // is used.
                        if (ads.isEmpty()) return
                        bindGMFeedADListener(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {
                        LogUtils.e(adError.toString())
                    }

                })
            }.loadAd("102170501", me.charity.core.R.dimen.dp_339)
        }
    }

    /**
     * Touching callShowPopup or wallPagerPopup here creates the lazy popup even if it was never
     * shown. A player is paused only when that popup's D() check passes.
     */
    override fun onPaused() {
        if (callShowPopup.isShow())
            callShowPopup.pausePlayer()
        if (wallPagerPopup.isShow())
            wallPagerPopup.pausePlayer()
    }

    /**
     * Runs on every resume. Banners are reloaded each time, but menu images only while the adapter
     * is empty, so an empty or failed menu load is retried on the next resume.
     */
    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        mPresenter.loadBanners()
        if (mHomeMenuAdapter.data.isEmpty()) mPresenter.loadHomeImages()
        // The interstitial is requested on every resume while isHomeScreenInsertADAndLoggedIn
        // holds.
        if (AppPreferences.isHomeScreenInsertADAndLoggedIn) loadInterstitialAd()
        // Resumes the players that onPagePause paused, under the same D() check.
        if (callShowPopup.isShow()) {
            callShowPopup.resumePlayer()
        }
        if (wallPagerPopup.isShow()) {
            wallPagerPopup.resumePlayer()
        }
    }

    fun loadInterstitialAd() {
        // isSessionValid is set to false each time an interstitial load starts, before the request
        // is made.
        AppPreferences.isSessionValid = false
        interstitialAdManager.loadAd("102169936")
    }

    /**
     * 手动刷新首页数据
     */
    fun refreshHomeData() {
        // Reloads banners only; menu data is left as it is.
        mPresenter.loadBanners()
    }

    /**
     * Builds the login popup once, then shows the cached instance on every call.
     */
    private fun showMobileLoginPopup() {
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(requireActivity()).apply {
                setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onCancel() {
                    }

                    // A one-key result logs in immediately. Otherwise the agreement popup opens
                    // 200 ms later on the main looper, and login runs only from its start button.
                    override fun onLogin(oneKey: Boolean, mobile: String, smsCode: String) {
                        if (oneKey) {
                            mPresenter.loginWithPhone(mobile, smsCode)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                showLoginAgreement(mobile, smsCode)
                            }, 200)
                        }
                    }

                    override fun onSendSmsCode(mobile: String) {
                        mPresenter.sendCaptcha(mobile)
                    }

                })
            }
        }
        // Back press and outside touches cannot dismiss it, so it closes only through its own
        // actions or the p() call in onLoginSuccess.
        XPopup.Builder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mobileLoginPopup).show()
    }

    private fun showLoginAgreement(mobile: String, smsCode: String) {
        // destroyOnDismiss(true) together with a new LoginUserAgreementXPopup per call means each
        // agreement popup captures that call's mobile and smsCode.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(LoginUserAgreementXPopup(requireActivity()).apply {
            setOnStartLoginClickListener {
                mPresenter.loginWithPhone(mobile, smsCode)
            }
        }).show()
    }

    /**
     * Only starts the SMS countdown on the cached login popup. Nothing is dismissed here, and it
     * is a no-op if the popup was never created.
     */
    override fun dismissMobileLogin() {
        mobileLoginPopup?.startSmsCountDown()
    }

    /**
     * After login, the pre-login state is reset and MainActivity is told to refresh. The login
     * popup gets p() only if it is a BottomPopupView.
     */
    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(requireContext())
        (requireActivity() as MainActivity).refreshOnResume()
        (mobileLoginPopup as? BottomPopupView)?.dismiss()
    }

    /**
     * Caches the bean first, so later unlock checks can skip reloading the video.
     */
    override fun onCallShowVideoLoaded(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        callShowVideoBean = bean
        showCallShowPopup()
    }

    override fun onWallPagerVideoLoaded(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        wallPagerVideoBean = bean
        showWallPagerPopup()
    }

    /**
     * Codes 15 and 32 take the call-show branch, 16 and 33 the wallpaper branch, and any other
     * code is ignored. Example: a banner of type 32 calls loadExtraServiceState(32). If the state
     * comes back with code 32, isUnlockAllCallShow 0 and no cached video, loadCallPopupVideo runs
     * and onCallShowVideoLoaded later opens the popup. A nonzero flag instead calls
     * switchMainTab(0).
     */
    override fun onExtraServiceUnlockState(
        code: Int,
        bean: ExtraServiceUnlockStateBean,
    ) {
        if (code == 15 || code == 32) {
            if (bean.isUnlockAllCallShow == 0) {
                if (callShowVideoBean == null) {
                    mPresenter.loadCallPopupVideo()
                } else {
                    showCallShowPopup()
                }
            } else {
                switchMainTab(0)
            }
        } else if (code == 16 || code == 33) {
            if (bean.isUnlockAllWallPager == 0) {
                if (wallPagerVideoBean == null) {
                    mPresenter.loadWallpaperPopup()
                } else {
                    showWallPagerPopup()
                }
            } else {
                switchMainTab(0)
            }
        }
    }

    /**
     * If no video bean is cached, the popup opens with whatever source it already had.
     * Touch-outside and back press are disabled.
     */
    private fun showCallShowPopup() {
        callShowVideoBean?.apply {
            callShowPopup.setVideoSource(cover, video)
        }
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(callShowPopup).show()
    }

    private fun showWallPagerPopup() {
        wallPagerVideoBean?.apply {
            wallPagerPopup.setVideoSource(cover, video)
        }
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(wallPagerPopup).show()
    }

    /**
     * 切换Tab
     */
    private fun switchMainTab(position: Int) {
        // Calls MainActivity.switchTab with 1 and the given position, and does nothing when
        // useBanner is false.
        if (useBanner) (requireActivity() as MainActivity).switchTab(1, position)
    }

    private fun switchToTabTwo() {
        // Same gate as switchMainTab, calling switchTab(2, -1).
        if (useBanner) (requireActivity() as MainActivity).switchTab(2, -1)
    }

    /**
     * 处理Banner跳转
     */
    @InterceptClick
    private fun handleBannerClick(bannerBean: BannerBean) {
        // The lambda puts the banner id into the CustomTrackNode params for this click.
        Tracker.updateThreadNode(this, CustomTrackNode::class.java) { node: CustomTrackNode ->
            trackBannerParams(bannerBean, node)
        }
        (requireActivity() as MainActivity).setTrackPageFrom("home")
        (requireActivity() as MainActivity).trackEvent("home_banner_click", true)
        // Dispatches on the banner type. For type 1, tourists go to login and everyone else to the
        // partner page.
        when (bannerBean.type) {
            1 -> if (AppPreferences.isTourist2) startOneKeyLogin()
            else navigate("/mine/PartnerRecruitmentActivity")

            8 -> {
                switchMainTab(0)
            }

            9 -> {
                switchMainTab(1)
            }

            26 -> navigate("/mine/MemberUpgradeActivity")

            27, 28 -> if (AppPreferences.isTourist2) startOneKeyLogin()
            else navigate("/home/ShareUserActivity")

            // Types 29, 30 and 31 open the special details page only when value is non-empty,
            // parsing it as ChangeQuaveDexBean JSON. One second later they switch to tab 2, 0
            // or 1, whether or not the page was opened.
            29 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate("/face/ChangeQuaveDexDetailsActivity", bundleOf("bean" to GsonUtils.fromJson(bannerBean.value, ChangeQuaveDexBean::class.java)))
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(2)
                }, 1000)
            }

            30 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate("/face/ChangeQuaveDexDetailsActivity", bundleOf("bean" to GsonUtils.fromJson(bannerBean.value, ChangeQuaveDexBean::class.java)))
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(0)
                }, 1000)
            }

            31 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate("/face/ChangeQuaveDexDetailsActivity", bundleOf("bean" to GsonUtils.fromJson(bannerBean.value, ChangeQuaveDexBean::class.java)))
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(1)
                }, 1000)
            }

            // Tourists are sent to login. Others store the cover and video text, and the presenter
            // answers in onExtraServiceUnlockState with the same type code.
            32, 33 -> {
                if (AppPreferences.isTourist2) {
                    startOneKeyLogin()
                } else {
                    coverText = bannerBean.cover_text
                    videoText = bannerBean.video_text
                    mPresenter.loadExtraServiceState(bannerBean.type)
                }
            }

            else -> {
                if (bannerBean.type == 27 || bannerBean.type == 28) {
                    if (AppPreferences.isTourist2) {
                        startOneKeyLogin()
                        return
                    }
                }
                // Any other type opens the web view, using the banner name as title. Without a
                // url, nothing happens.
                if (!bannerBean.url.isNullOrEmpty()) {
                    navigate("/home/WebViewActivity", bundleOf("webTitle" to bannerBean.name, "webUrl" to bannerBean.url))
                }
            }
        }
    }

    /**
     * A null bean, a null list or an empty list leaves the adapter unchanged. Type 11 is always
     * removed. Example: types [1, 3, 11, 15] become [1, 3, 15] with the banner, and [3, 15]
     * without it.
     */
    override fun onHomeImagesLoaded(bean: HomeImageListBean?) {
        // 加载菜单等其他信息
        bean?.imglist?.apply {
            if (isNotEmpty()) {
                var list = this.filter { it.type != 11 }
                if (!useBanner) {
                    // 过滤掉依赖Tab跳转的菜单
                    list = list.filter { it.type != 1 && it.type != 8 && it.type != 2 && it.type != 7 }
                }
                mHomeMenuAdapter.setList(list)
            }
        }
    }

    /**
     * 处理菜单跳转
     */
    @InterceptClick
    private fun handleMenuClick(item: HomeMenuBean) {
        // The lambda puts the menu item id into the CustomTrackNode params.
        Tracker.updateThreadNode(this, CustomTrackNode::class.java) { node: CustomTrackNode ->
            trackMenuParams(item, node)
        }
        (requireActivity() as MainActivity).setTrackPageFrom("home")
        (requireActivity() as MainActivity).trackEvent("home_function_click", true)
        // This tab switch runs before the tourist check. For example, a tourist tapping type 8
        // switches tab and may then be sent to one-key login below.
        when (item.type) {
            8 -> switchMainTab(0)
            1 -> switchMainTab(1)
            // Types 9 and 10 call MainActivity.switchTab(3, ...) directly and are not gated by
            // useBanner.
            9 -> (requireActivity() as MainActivity).switchTab(3, 1)
            10 -> (requireActivity() as MainActivity).switchTab(3, 0)
        }
        // Tourists are stopped when loginMethod2 is 2, for any type, or when the type is 15 or 16.
        if (AppPreferences.isTourist2) {
            if (AppPreferences.getLoginMethod2() == 2 || item.type == 15 || item.type == 16) {
                startOneKeyLogin()
                return
            }
        }
        when (item.type) {
            2, 7 -> {
                // The item's cid is stored in lastSessionTimestamp before switching to tab 2.
                AppPreferences.lastSessionTimestamp = item.cid
                switchToTabTwo();
            }
            //效果图
            3, 4, 5, 6 -> navigate("/home/EffectPictureVideoActivity", bundleOf("videoCover" to item.cover_text, "videoUrl" to item.video_text, "effectType" to item.type))

            // 照片动起来
            11 -> navigate("/home/PhotoMoveActivity")
            // 来电秀 / 动态壁纸
            15, 16 -> {
                // Same hand-off as banner types 32 and 33: the texts are kept for the pay screen
                // and the unlock state is requested by type.
                coverText = item.cover_text
                videoText = item.video_text
                mPresenter.loadExtraServiceState(item.type)
            }
        }
    }

    /**
     * Without a successful pre-login, the mobile popup opens straight away. Otherwise a loading
     * dialog shows until an auth event with code 2 or a result arrives.
     */
    private fun startOneKeyLogin() {
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(requireContext(), true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onAuthEvent(code: Int, content: String?) {
                    when (code) {
                        2 -> {
                            hideLoading()
                        }
                    }
                }

                override fun onResult(code: Int, content: String?) {
                    when (code) {
                        // Code 6000 hides loading, closes the auth page and passes content to
                        // oneClickLogin.
                        6000 -> {
                            LogUtils.e("极光认证token获取成功")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            mPresenter.oneClickLogin(content)
                        }

                        // Code 6002 closes the auth page and offers no fallback popup.
                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }

                        -1 -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }

                        else -> {
                            // Any other code hides loading and falls back to the mobile popup.
                            hideLoading()
                            showMobileLoginPopup()
                        }
                    }
                }

            })
        } else {
            showMobileLoginPopup()
        }
    }

    /**
     * 设置Banner点击埋点参数
     */
    private fun trackBannerParams(bannerBean: BannerBean, node: CustomTrackNode) {
        // A single-entry map, with the banner id converted to a string.
        node.paramsMap = linkedMapOf(
            "home_banner_id" to bannerBean.id.toString()
        )
    }

    /**
     * 设置菜单点击埋点参数
     */
    private fun trackMenuParams(item: HomeMenuBean, node: CustomTrackNode) {
        // A single-entry map, with the menu item id converted to a string.
        node.paramsMap = linkedMapOf(
            "home_function_id" to item.id.toString()
        )
    }

    /**
     * Attaches the dislike and render listeners, then calls render. The container shows the ad
     * only after onRenderSuccess.
     */
    private fun bindGMFeedADListener(ad: GMNativeAd) {
        ad.setDislikeCallback(requireActivity(), object : GMDislikeCallback {
            override fun onShow() {
            }

            // Choosing a dislike option empties and hides the container, then destroys the ad.
            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainerView.apply {
                    removeAllViews()
                    visibility = View.GONE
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

            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainerView.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    // Old views are removed first, so the container holds exactly one ad view.
                    addView(ad.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {
            }
        })
        ad.render()
    }
}
