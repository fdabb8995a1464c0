/*
 * Hosts the app's bottom-tab shell: it fills a non-swipeable ViewPager2 with tab fragments and
 * drives it from a one-row RecyclerView of tabs. It also reacts to MainContract.View callbacks
 * with popups for member upgrades, recall rewards, app updates and login. initData and onResume
 * start presenter requests, and their results come back through the overrides below, which show
 * popups or the floating ball. All tab changes should go through switchTab or selectTab, which
 * keep currentTabIndex, the adapter's checked tab, the secure window flag and page tracking in
 * step. Login falls back in stages: one-tap login, then SMS login, then a bind-mobile tip.
 */
package com.bralevex.action.entrance.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import aop.SingleClick
import app.core.AppPreferences
import app.core.OneKeyLogin
import app.core.PhoneListenerManager
import app.core.ShortcutHelper
import app.ui.navigate
import app.track.TrackConstants
import app.ui.getColorCompat
import app.ui.navigateAndFinish
import app.ui.navigateToFragment
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.tracker.Tracker
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityMainBinding
import com.bralevex.action.effect.EffectFragment
import com.bralevex.action.face.ChangeFaceFragment
import com.bralevex.action.home.HomeFragment
import com.bralevex.action.home.adapter.MainTabAdapter
import com.bralevex.action.mine.MineFragment
import com.bralevex.action.template.TemplateFragment
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.R as CommonR
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.common.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.common.bean.MainTabBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common.widget.dialog.BindMobileTipXPopup
import com.elvivan.module.common.widget.dialog.HomeMemberUpgradeXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.RecallMemberEquityReceiveXPopup
import com.lxj.xpopup.core.BasePopupView
import contract.member.MemberView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lxj.xpopup.XPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import app.account.MemberPresenter
import app.entrance.injection.HomeMemberUpgradePopupListener
import app.popup2.EmptyPopupListener
import util.ToastHelper
import tracking.bindParamsWithRef
import tracking.createParamsNode
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 主Activity
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/MainActivity")
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding, MemberView, MemberPresenter>(),
    MemberView,
    Utils.OnAppStatusChangedListener {

    /** 进入后台时在首页或我的页面，标记需要重新加载插屏广告 */
    private var showIntersAdIn = false
    @JvmField
    @Autowired(name = "schemeInfoBean")
    var mSchemeInfoBean: SchemeInfoBean? = null

    /**
     * Its data list is built in the same order as pagerAdapter's fragments, so an adapter position
     * is also a pager position.
     */
    @Inject
    lateinit var mMainTabAdapter: MainTabAdapter

    private lateinit var mHomeFragment: HomeFragment
    /**
     * This field and mEffectFragment are assigned only when setFreeTab is true; reading them
     * otherwise throws UninitializedPropertyAccessException.
     */
    private lateinit var mChangeFaceFragment: ChangeFaceFragment
    private lateinit var mEffectFragment: EffectFragment
    private lateinit var mTemplateFragment: TemplateFragment
    private lateinit var mMineFragment: MineFragment

    /**
     * Set only when the floating ball is shown, and read when the ball is clicked.
     */
    private var flMemberUpgradeBean: HomeMemberUpgradeFloatBean? = null

    private var isShowRecallPopup = false


    /**
     * Created on first use and then reused; onLoginStateChanged dismisses it.
     */
    private var orderPopup: HomeMemberUpgradeXPopup? = null

    /**
     * Reused across calls to showMobileLogin; onMobileBindSuccess dismisses it.
     */
    private var mobileLoginPopupView: MobileLoginXPopup? = null
    /**
     * Set when one-tap login returns -1, so that the next 6002 result skips the bind tip once and
     * clears the flag.
     */
    private var isFailOne = false

    /** 是否显示换装和特效 tab */
    private var setFreeTab = true

    /**
     * Tracking names for the shown tab and the one before it; selectTab and setTrackPageFrom
     * update them.
     */
    private var currentPageName = "home"
    private var preTrackPage = "home"


    override fun onForeground(activity: Activity?) {
        LogUtils.d("应用回到前台")
    }

    /**
     * Only when isFaceTemplateListADShow2 is true: sets the ad flag if the fragment at
     * currentTabIndex is Home or Mine, so that showPendingAdIfNeeded will load an ad later.
     */
    override fun onBackground(activity: Activity?) {
        LogUtils.d("应用进入后台")
        if (AppPreferences.isFaceTemplateListADShow2()) {
            val topPageNumber = pagerAdapter.getFragment(currentTabIndex)
            if (topPageNumber is HomeFragment || topPageNumber is MineFragment) {
                showIntersAdIn = true
            }
        }
    }

    private val pagerAdapter by lazy { InnerPagerState2Adapter(this) }

    /**
     * Inverts whatever the base class returns for the status bar font.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * initView builds the tabs and fragments before initData starts presenter requests whose
     * callbacks use mHomeFragment and the tab adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()
        PhoneListenerManager.tryStartListener(this)
        initView()
        initData()
    }

    /**
     * Undoes the two registrations made in onCreate and initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        PhoneListenerManager.stopListener()
        AppUtils.unregisterAppStatusChangedListener(this)

    }

    private fun initView() {

        // Read once. With false, only Home, Template and Mine are built, at positions 0, 1 and 2.
        setFreeTab = AppPreferences.isFaceOpen2
        setClickListeners(binding.memberUpgrade)
        // Built in parallel, so index i in both lists refers to the same tab.
        val fragments = emptyList<Fragment>().toMutableList()
        val mainTabBeans = emptyList<MainTabBean>().toMutableList()
        // 首页（始终显示）
        mHomeFragment = navigateToFragment("/app/home/HomeFragment") as HomeFragment
        fragments.add(mHomeFragment)
        // Home is the only entry built with true as its last argument, which matches
        // currentTabIndex starting at 0.
        mainTabBeans.add(
            MainTabBean(
                CommonR.raw.lottie_tab_home,
                "home",
                "首页",
                true
            )
        )

        // 换装和特效（setFreeTab=true才显示）
        if (setFreeTab) {
            mChangeFaceFragment = navigateToFragment("/app/face/ChangeFaceFragment") as ChangeFaceFragment
            fragments.add(mChangeFaceFragment)
            mainTabBeans.add(
                MainTabBean(
                    CommonR.raw.lottie_tab_face,
                    "face",
                    "换装",
                    false
                )
            )

            mEffectFragment = navigateToFragment("/app/effect/EffectFragment") as EffectFragment
            fragments.add(mEffectFragment)
            mainTabBeans.add(
                MainTabBean(
                    CommonR.raw.lottie_tab_effect,
                    "effect",
                    "特效",
                    false
                )
            )
        }

        // 模板（始终显示）
        mTemplateFragment = navigateToFragment("/app/template/TemplateFragment") as TemplateFragment
        fragments.add(mTemplateFragment)
        mainTabBeans.add(
            MainTabBean(
                CommonR.raw.lottie_tab_template,
                "template",
                "模板",
                false
            )
        )

        // 我的（始终显示）
        mMineFragment = navigateToFragment("/app/mine/MineFragment") as MineFragment
        fragments.add(mMineFragment)
        mainTabBeans.add(
            MainTabBean(
                CommonR.raw.lottie_tab_mine,
                "mine",
                "我的",
                false
            )
        )
        // Swiping is disabled, so only selectTab changes the page. The offscreen limit equal to
        // the fragment count keeps every fragment alive.
        pagerAdapter.setFragments(fragments)
        binding.viewPager2.let {
            it.isUserInputEnabled = false
            it.adapter = pagerAdapter
            // 预加载所有Fragment，避免切换时的延迟
            it.offscreenPageLimit = fragments.size
        }
        // 设置tab列表的布局和内容，这里使用MainTabAdapter来填充数据
        binding.tabRecyclerView.layoutManager = GridLayoutManager(this, mainTabBeans.size)
        val tabAdapter = mMainTabAdapter
        tabAdapter.setList(mainTabBeans)
        // Compares the tapped position with the first checked entry and ignores a tap on the tab
        // that is already selected.
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val index = mMainTabAdapter.data.indexOfFirst { it.tabIsChecked }
                if (index == position) return
                selectTab(position)
            }
        })
        binding.tabRecyclerView.adapter = tabAdapter
        // Registered here and unregistered in onDestroy; this feeds onForeground and onBackground.
        AppUtils.registerAppStatusChangedListener(this)
    }

    private fun initData() {
        presenter.updateLoginTime()
        // For pushType "9", handleScheme opens the equity code screen instead, so the startup ad
        // is skipped.
        if (AppPreferences.isDefaultADShow2() && mSchemeInfoBean?.pushType != "9") {
            loadIntersAd()
        }

        // 获取首页弹窗数据
        presenter.fetchHomePopup()

        // 检查App更新
        presenter.checkAppVersion()
    }

    /** 持有 ViewPager 当前索引（由 selectTab 更新） */
    private var currentTabIndex = 0


    /** 初始化广告管理器的回调 */
    private val interstitialAdManager by lazy {
        // Created lazily on first load. The cached callback calls showInterstitialAd, so every
        // loadIntersAd ends in a show attempt once the ad is cached; a load failure is only
        // logged.
        GMInterstitialFullADManager(this).apply {
            // 设置广告状态监听
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullLoadFail(adError: AdError) {
                    // 广告素材加载失败回调
                    LogUtils.e(adError.toString())
                }

                override fun onInterstitialFullAdLoad() {
                    // 广告素材加载完成的回调
                }

                override fun onInterstitialFullCached() {
                    // 广告素材缓存成功，可在此回调后进行广告展示
                    showInterstitialAd()
                }
            })
        }
    }





    /**
     * 加载广告
     */
    private fun loadIntersAd() {
        // Only requests the ad; it is shown later, from onInterstitialFullCached.
        interstitialAdManager.loadAd("your_ad_unit_id")
    }

    /**
     * 展示广告
     */
    private fun showInterstitialAd() {
        // Shows the ad only if it reports ready; the listener callbacks do nothing.
        if (interstitialAdManager.interstitialAd?.isReady == true) {
            //展示广告，并传入广告展示的activity
            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener{
                override fun onInterstitialFullShow() {

                }

                override fun onInterstitialFullShowFail(adError: AdError) {

                }

                override fun onInterstitialFullClick() {

                }

                override fun onInterstitialFullClosed() {

                }

                override fun onAdOpened() {

                }

                override fun onAdLeftApplication() {

                }

                override fun onRewardVerify(rewardItem: RewardItem) {

                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {

                }

                override fun onSkippedVideo() {

                }

            })
            interstitialAdManager.interstitialAd!!.showAd(this)
        }
    }

    /**
     * 如有标记则重新加载插屏广告
     */
    fun showPendingInterstitialAd() {
        // The flag is cleared before loading, so repeated calls after one trip to the background
        // load only once.
        if (!showIntersAdIn) return
        showIntersAdIn = false  // 重置标志

        loadIntersAd()
    }

    /**
     * 更新Shortcuts
     */
    override fun updateShortcuts(shortCutInfoList: List<ShortcutInfo>) {
        // Clears the existing shortcuts first, so entries missing from the new list do not remain.
        ShortcutHelper.removeAllShortcuts(this)
        ShortcutHelper.setShortcuts(this, shortCutInfoList)
    }


    /**
     * 首页页面埋点
     */
    fun trackHomePage() {
        // Sends page_name "home" with the default track params, followed by a CustomTrackNode.
        Tracker.setTrackNode(this, bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "home"))
        Tracker.putThreadNode(this, CustomTrackNode())
    }

    /**
     * 发送事件的埋点
     * @param eventId 按钮埋点名称
     * @param hasNode 是否需要添加拓展自定义埋点
     */
    fun trackEvent(eventId: String, hasNode: Boolean = false) {
        // hasNode picks the call that also passes CustomTrackNode's class.
        if (hasNode) {
            Tracker.postTrack(this, eventId, CustomTrackNode::class.java)
        } else {
            Tracker.postTrack(this, eventId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        refreshOnResume()
    }

    /**
     * 进入App刷新数据
     */
    fun refreshOnResume() {
        presenter.fetchMemberInfo()
        // 刷新快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.loadShortcuts()
        }
        // 获取首页浮动球数据
        presenter.fetchFloatBall()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back on any tab other than position 0 returns to Home instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex != 0) {
                switchTab(0, -1)
                return true
            }
            // 获取当前时间
            val currentTime = System.currentTimeMillis()

            // 如果两次按下返回键的时间间隔不超过2000毫秒，则退出应用程序
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastHelper.showMessage("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true
        }

        // 如果不是返回键，正常处理其他按键事件
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 处理新的 Intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A bean arriving with a new intent is handled right away, unlike the launch bean, which
        // waits for onUserInfoLoaded.
        val bean = intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean?
        if (bean != null){
        handleScheme(bean)
        }

    }

    /**
     * 更新账号信息了
     */
    override fun onUserInfoLoaded(bean: UserInfoBean) {
        // The launch scheme is handled on the first user-info load and then cleared, so later
        // loads do not repeat it.
        mSchemeInfoBean?.let {
            handleScheme(it)
            mSchemeInfoBean=null
        }
        AppPreferences.applyUserInfo(true, bean)
    }


    private fun selectTab(currentIndex: Int) {
        // The tab bar is white on position 0 and dark on every other position.
        val currentItemBackground = if (currentIndex == 0) CommonR.color.white else CommonR.color.c_222222
        binding.tabRecyclerView.setBackgroundColor(this.getColorCompat(currentItemBackground))
        // Posted, so the page switch happens after the current message; false means no scroll
        // animation.
        binding.viewPager2.post {
            // 切换 Fragment
            binding.viewPager2.setCurrentItem(currentIndex, false)
        }
        // The tab being selected decides: only the Mine tab may be captured.
        val itsMine = mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
        setSecureFlag(itsMine == currentIndex)
        // Maps the previous position, because currentTabIndex is only updated at the end of this
        // method.
        preTrackPage = when (mMainTabAdapter.data.getOrNull(currentTabIndex)?.tabIdName) {
            "face" -> "facechange_main"
            "effect" -> "effect_main"
            "template" -> "template_main"
            "mine" -> "me"
            else -> "home"
        }
        // 更新埋点
        currentPageName = when (mMainTabAdapter.data.getOrNull(currentIndex)?.tabIdName) {
            "face" -> "facechange_main"
            "effect" -> "effect_main"
            "template" -> "template_main"
            "mine" -> "me"
            else -> "home"
        }
        Tracker.setTrackNode(
            this, createParamsNode(
                "page_from" to preTrackPage,
                "page_name" to currentPageName
            )
        )

        if (currentIndex == 0) {
            Tracker.postTrack(this, "home_show")
        }
        // The checked state and currentTabIndex are updated last, after the tracking code has read
        // the old values.
        mMainTabAdapter.setCheckedTab(currentIndex)
        currentTabIndex = currentIndex
    }

    /**
     * 内部Tab切换,请使用次方式来切换Frg,不要用viewPager2来切换
     * @param currentIndex 首页：0，换脸：1，特效：2，模板：3，我的：4
     */
    fun switchTab(currentIndex: Int, viewpagerIndex: Int) {
        // Turns a fixed tab id into an adapter position by looking up tabIdName; the result is -1
        // when that tab is not built. For example, with setFreeTab false, id 1 gives -1 and
        // nothing happens. A viewpagerIndex of -1 leaves the inner tabs alone.
        val index = when (currentIndex) {
            0 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "home" }
            1 -> {
                val index = mMainTabAdapter.data.indexOfFirst { it.tabIdName == "face" }
                if (index != -1 && viewpagerIndex != -1) {
                    // index != -1 means the face tab exists, which happens only when
                    // mChangeFaceFragment was assigned.
                    mChangeFaceFragment.setSelectedTab(viewpagerIndex)
                }
                index
            }
            2 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "effect" }
            3 -> {
                val index = mMainTabAdapter.data.indexOfFirst { it.tabIdName == "template" }
                if (index != -1 && viewpagerIndex != -1) {
                    // Reached only when the template tab exists; it selects the inner tab before
                    // the outer switch.
                    mTemplateFragment.setSelectedTab(viewpagerIndex)
                }
                index
            }
            4 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
            else -> -1
        }
        if (index != -1) {
            selectTab(index)
        }
    }


    /**
     * 切换屏蔽截屏标志
     */
    private fun setSecureFlag(isMine: Boolean) {
        // 可录屏的账号或者在我的页面则取消屏蔽，否则屏蔽
        if (AppPreferences.isAllowRecording2() || AppPreferences.isKolAllowRecording2()||isMine) {
            // FLAG_SECURE stops the window content from appearing in screenshots or screen
            // recordings.
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * A coupon shows the upgrade popup and stops here; without one, the recall-member request runs
     * instead.
     */
    override fun onBannerVisibilityChanged(bean: HomeMemberUpgradePopupBean?) {
        bean?.coupon?.let {
            showMemberUpgradePopup(it)
            return
        }
        presenter.fetchRecallMember()
    }



    /**
     * 回流弹窗
     */
    override fun showRecallEquityPopup(equityImage: String?) {
        // Does nothing for a null or empty image.
        if (equityImage.isNullOrEmpty()) return
        isShowRecallPopup = true
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                // This callback refreshes the Home data and the floating ball after the recall
                // popup.
                override fun onDismiss(popupView: BasePopupView) {
                    // 刷新首页和浮动球状态
                    mHomeFragment.refreshHomeData()
                    presenter.fetchFloatBall()
                }
            })
            .asCustom(
                RecallMemberEquityReceiveXPopup(this).apply {
                    setEquityImage(equityImage)
                    setOnReceiveClickListener {
                        // The receive button jumps to the face tab only when that tab exists.
                        if (setFreeTab) {
                            switchTab(1, -1)
                        }
                    }
                }
            )
            .show()
    }

    override fun onMobileBindSuccess() {
        ToastHelper.showMessage("手机号码绑定成功")
        // Resets pre-login after a successful bind before closing the SMS popup.
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopupView?.dismiss()
    }

    override fun onLoginStateChanged() {
        // Also starts one-tap login for a tourist whose login method is 3.
        orderPopup?.dismiss()
        mHomeFragment.refreshHomeData()
        if (AppPreferences.isTourist2 && AppPreferences.getLoginMethod2() == 3) {
            requestOneTapLogin()
        }
        presenter.fetchFloatBall()
    }

    override fun showMemberUpgradeFloat(bean: HomeMemberUpgradeFloatBean?) {
        // The ball is hidden when the bean is null or p1_2.g returns true for its ball; the stored
        // bean is then left as it was.
        if (bean == null || StringUtils.isEmpty(bean.ball)) {
            binding.memberUpgrade.visibility = View.GONE
            return
        }
        flMemberUpgradeBean = bean
        binding.memberUpgrade.visibility = View.VISIBLE
        binding.memberUpgrade.setFloatImage(bean.ball)
    }

    /**
     * 会员升级弹窗
     */
    private fun showMemberUpgradePopup(orderInfo: MemberUpgradeDetailsBean) {
        (orderPopup ?: HomeMemberUpgradeXPopup(this).also {
            orderPopup = it
            it.setOnMemberUpgradeClickListener(HomeMemberUpgradePopupListener(this))
        })
            .setMemberUpgradeInfo(orderInfo)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(orderPopup)
            .show()
    }


    /**
     * 开始账号更新提示
     */
    override fun showAppUpdate(appVersionBean: AppVersionBean) {
        // Shows nothing when isNewVersion is true.
        if (appVersionBean.isNewVersion) return

        val appUpdatePopup = AppUpdateXPopup(this).apply {
            setUpdateInfo(appVersionBean)
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(appUpdatePopup)
            .show()
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private var lastBackPressTime: Long = 0 // 上一次按下返回键的时间

    /**
     * Reuses one popup. With the agreement unchecked, a login goes through the agreement popup
     * first; cancelling leads to the bind-mobile tip.
     */
    private fun showMobileLogin() {
        (mobileLoginPopupView ?: MobileLoginXPopup(this).apply {
            setLoginTitle(false)
            setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                override fun onLogin(isChecked: Boolean, mobile: String, smsCode: String) {
                    if (isChecked) {
                        presenter.loginByMobile(mobile, smsCode)
                    } else {
                        // 添加登录协议弹窗
                        showLoginAgreement(mobile, smsCode)
                    }
                }

                override fun onCancel() {
                    showBindMobileTip()
                }

                override fun onSendSmsCode(mobile: String) {
                    presenter.sendCaptcha(mobile)
                }
            })
            mobileLoginPopupView = this
        }).apply {
            XPopup.Builder(this@MainActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()
        }
    }

    private fun showLoginAgreement(mobile: String, smsCode: String) {
        // Shown 200 ms later on the main thread; its start button logs in with the captured mobile
        // and code.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this@MainActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .let {
                    LoginUserAgreementXPopup(this@MainActivity).apply {
                        setOnStartLoginClickListener {
                            presenter.loginByMobile(mobile, smsCode)
                        }
                        it.asCustom(this).show()
                    }
                }
        }, 200)
    }

    private fun showBindMobileTip() {
        BindMobileTipXPopup(this).apply {

            // A false value from the bind tip starts another one-tap attempt.
            setOnBIndMobileClickListener{
                if (!it){
                    requestOneTapLogin()
                }
            }
            XPopup.Builder(this@MainActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this).show()
        }
    }

    private fun requestOneTapLogin() {
        // Without a successful pre-login, goes straight to SMS login.
        if (OneKeyLogin.preLoginSuccess) {
            showLoadingDialog("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, false, object : OneKeyLogin.OneKeyLoginListener {
                /**
                 * 一键登录
                 */
                override fun onResult(code: Int, content: String?) {
                    // 6000 passes the token in content to loginByOneClick. 6002 (user cancel)
                    // shows the bind tip. -1 sets isFailOne and opens SMS login while the loading
                    // dialog stays up. Any other code hides the loading dialog and opens SMS
                    // login.
                    when (code) {
                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoadingDialog()
                            JVerificationInterface.dismissLoginAuthActivity()
                            // After a -1 result, the next cancel clears the flag and skips the
                            // bind tip; for example, -1 followed by 6002 leads to SMS login only.
                            if (isFailOne) {
                                isFailOne = false
                                return
                            }
                            showBindMobileTip()
                        }
                        6000 -> {
                            LogUtils.e("极光认证token获取成功")
                            hideLoadingDialog()
                            JVerificationInterface.dismissLoginAuthActivity()
                            presenter.loginByOneClick(content)
                        }
                        -1 -> {
                            isFailOne = true
                            hideLoadingDialog()
                            showMobileLogin()
                        }
                        else -> {
                            hideLoadingDialog()
                            showMobileLogin()
                        }
                    }
                }

                override fun onAuthEvent(event: Int, content: String?) {
                    // Only event 2 hides the loading dialog here.
                    if (event == 2) hideLoadingDialog()
                }
            })

        } else {
            showMobileLogin()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the floating ball is handled; other ids are ignored.
        when (v.id) {
            R.id.member_upgrade -> onMemberUpgradeFloatClick()
            else -> {}
        }
    }

    override fun dismissMobileLogin() {
        mobileLoginPopupView?.startSmsCountDown()
    }

    /**
     * 统一处理调度 推送方式
     * @param bean 跳转内容实体类
     */
    private fun handleScheme(bean: SchemeInfoBean) {
        //兑换权益使用的
        if (bean.pushType == "9"){
            // Only pushType "9" is handled; it opens the equity code center with the push fields.
            // On RESULT_OK, if the face tab exists, it switches there with its inner tab 0.
            startActivityLauncher.launch(
                EquityCodeCenterActivity::class.java,
                bundleOf(
                    "pushChannel" to bean.pushChannel,
                    "equityCode" to bean.pushValue,
                    "pushExtraParam" to bean.pushExtraParam,
                    "pushExtraParam1" to bean.pushExtraParam1,
                )){ resultCode, _ ->
                if (resultCode == RESULT_OK && setFreeTab){
                    // 兑换成功后，切换到换装 tab
                    switchTab(1,0)
                }
            }
        }
    }

    private fun onMemberUpgradeFloatClick() {
        // Does nothing with no stored bean. Types 26–28 navigate and finish this activity; 29 and
        // 30 open the VIP center after tracking page_from "home"; other types are ignored.
        flMemberUpgradeBean?.let { bean ->
            when (bean.type) {
                26 -> {
                    navigateAndFinish("/mine/MemberUpgradeActivity")
                }

                27, 28 -> {
                    navigateAndFinish("/home/ShareUserActivity")

                }
                30 -> {
                    setTrackPageFrom("home")
                    navigate("/mine/VIPCenterActivity")
                }

                29 -> {
                    setTrackPageFrom("home")
                    navigate("/mine/VIPCenterActivity")
                }

                else -> {
                    // 其他类型不处理
                }
            }
        }
    }

    fun setTrackPageFrom(trackPageFrom: String) {
        // Overrides preTrackPage outside selectTab and tracks it against the page that is
        // currently shown.
        preTrackPage = trackPageFrom
        Tracker.setTrackNode(
            this,
            createParamsNode(
                "page_from" to trackPageFrom,
                "page_name" to currentPageName
            )
        )
    }

    companion object {
        /** The upgrade popup's confirm: option 1 pays with WeChat, any other with Alipay. */
        @JvmStatic
        fun dispatchMemberUpgradeClick(activity: MainActivity, type: Int, bean: MemberUpgradeDetailsBean) {
            if (type == 1) {
                activity.presenter.payWithWechat(bean.id)
            } else {
                activity.presenter.payWithAlipay(bean.id)
            }
        }
    }
}
