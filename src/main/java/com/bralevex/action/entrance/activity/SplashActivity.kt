/*
 * Runs the cold-start screen: it requires the user agreement before entry, sends logged-in users
 * straight on, and offers one-key or SMS-code login to everyone else. Once the user is in, it
 * shows a splash ad or waits two seconds before opening the guide or main screen. onCreate either
 * calls presenter.enterApp() when the agreement was accepted earlier, or starts a short timer that
 * raises the agreement popup, and accepting that popup leads to the same enterApp() call. The
 * presenter drives the rest through the LoginContract.View callbacks here, and every success path
 * ends in proceedAfterSplash(). The ad listener and onPause/onResume share the paused and
 * adClicked flags, so returning from a clicked ad still leads home.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import app.account.LoginPresenter2
import app.core.AppPreferences
import app.core.OneKeyLogin
import app.core.StoragePaths
import app.popup2.EmptyPopupListener
import app.ui.getColor
import app.ui.getDimension
import appinit.AppInitializer
import aop.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.dylanc.tracker.Tracker
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivitySplashBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup
import com.elvivan.module.common.widget.dialog.UserRetainXPopup
import com.lxj.xpopup.core.BasePopupView
import app.contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import app.ui.navigate
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils
import tracking.bindParams
import videoplayer.VideoPlayer

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding, LoginContract.View, LoginPresenter2>(),
    LoginContract.View {

    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms of it
     * takes the other branch in onKeyDown.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Mirrors the agreement checkbox. onClick toggles it and initView reapplies it to the view. It
     * decides whether login submits directly or first shows the agreement popup.
     */
    private var agreementChecked: Boolean = false
    /**
     * Set when the splash ad is clicked and cleared only by loadSplashAd; together with paused it
     * tells onAdDismiss and onResume that the user left through the ad.
     */
    private var adClicked: Boolean = false
    /**
     * Set in onPause and cleared only by loadSplashAd, so once the screen has paused, every later
     * onResume acts on it.
     */
    private var paused: Boolean = false
    /**
     * Set when the agreement popup is dismissed; the startup timer reads it to stop raising the
     * popup again.
     */
    private var agreementPopupShown: Boolean = false
    /**
     * Cleared once login succeeds so back presses are swallowed while the splash flow runs, and
     * set again when login fails so the user can leave.
     */
    private var allowBackPress: Boolean = true

    // 获取验证码倒计时
    private val countDownTimer: CountDownTimer by lazy {
        // Runs 60 seconds in 1-second ticks. The label shows whole seconds by integer division, so
        // 59500 ms left reads 59s.
        CountDownTimer(this, 60 * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownTimerListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // 更新倒计时文字
                    binding.sendSmsCode.text = "重新获取" + millisUntilFinished / 1000 + "s"
                }

                // Re-enables the button that onSmsCodeSent disabled, so a new code can be
                // requested.
                override fun onFinish() {
                    // 恢复获取验证码按钮
                    binding.sendSmsCode.apply {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }

    /**
     * Created lazily on the first loadSplashAd. Every load failure, show failure, dismiss or skip
     * ends in navigateToHome, except a dismiss that follows an ad click while paused, which
     * onResume handles.
     */
    private val adManager: GMSplashADManager by lazy {
        GMSplashADManager(this).apply {
            setLoadCallback(object : GMSplashAdLoadCallback {
                override fun onSplashAdLoadFail(error: AdError) {
                    LogUtils.e(error.toString())
                    navigateToHome()
                }

                override fun onSplashAdLoadSuccess() {
                    // A successful load can still leave no ad object, and then the splash is
                    // skipped instead of showing an empty ad layout.
                    if (adManager.splashAd != null) {
                        binding.adLayout.visibility = View.VISIBLE
                        adManager.splashAd?.showAd(binding.adContainerView)
                    } else {
                        navigateToHome()
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onAdLoadTimeout() {}
            })

            setSplashAdListener(object : GMSplashAdListener {
                override fun onAdShow() {}

                override fun onAdShowFail(error: AdError) {
                    navigateToHome()
                }

                override fun onAdClicked() {
                    adClicked = true
                }

                override fun onAdDismiss() {
                    // When the user left through the ad, navigation is deferred to onResume so it
                    // happens once the user comes back.
                    if (paused && adClicked) return
                    navigateToHome()
                }

                override fun onAdSkip() {
                    navigateToHome()
                }
            })
        }
    }

    /**
     * Raises the login form by the keyboard height minus a fixed dimension. With a 900 px keyboard
     * and a 105 px dimension, translationY becomes -795. The title is swapped for the logo while
     * the keyboard is up.
     */
    private fun onKeyboardVisibilityChanged(visibleHeight: Int) {
        if (visibleHeight > 0) {
            binding.loginTitle.visibility = View.GONE
            binding.loginLogo.visibility = View.VISIBLE
            //键盘弹出时上移登录布局
            binding.mobileLoginLayout.translationY =
                -1f * (visibleHeight - getDimension(me.charity.core.R.dimen.dp_35))
        } else {
            binding.loginTitle.visibility = View.VISIBLE
            binding.loginLogo.visibility = View.GONE
            binding.mobileLoginLayout.translationY = 0f
        }
    }

    fun onUserAgreementClick(view: View) = openUserAgreement(1)
    fun onPrivacyPolicyClick(view: View) = openUserAgreement(2)

    /**
     * Shown when login is tapped with the agreement box unchecked; its start button submits the
     * same phone and code that a direct login would.
     */
    private fun showLoginAgreement() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(LoginUserAgreementXPopup(this).apply {
                setOnStartLoginClickListener {
                    submitLogin()
                }
            }).show()
    }

    /**
     * Finishes this activity while routing to the guide screen when the preference asks for it,
     * otherwise to the main screen.
     */
    private fun navigateToHome() {
        navigateAndFinish(
            if (AppPreferences.isStartGuideActivity2()) "/app/entrance/GuideActivity" else "/app/entrance/MainActivity",
            null,
            true
        )
    }

    override fun showLoginLoading() {
        // 隐藏手机号登录布局，显示加载动画
        setLogoVisible(false)
        setLoading(true)
    }

    /**
     * Restores the form and the back button so the user can retry.
     */
    override fun onLoginFailed() {
        // 手机号登录失败
        allowBackPress = true
        setLoading(false)
        setLogoVisible(true)
    }

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    override fun onSmsCodeSent() {
        // 禁用获取验证码按钮并开始倒计时
        binding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    /**
     * Reached both after a fresh login and for users who are already logged in; from here on, back
     * presses are blocked.
     */
    override fun onLoginSuccess() {
        allowBackPress = false
        proceedAfterSplash()
    }

    /**
     * A logged-in user skips login, and only tourists pre-fetch one-key login. Login method 1
     * loads config and opens one-key login at once. Any other method pre-fetches and requests the
     * switch config, and showLoginPage opens the page later.
     */
    override fun onAppEntered() {
        // 已登录则直接进入，否则根据登录方式展示登录页
        if (AppPreferences.isLogin2()) {
            binding.loginTitle.visibility = View.VISIBLE
            if (AppPreferences.isTourist2) {
                OneKeyLogin.preLogin(this)
            }
            onLoginSuccess()
            return
        }
        if (AppPreferences.getLoginMethod2() == 1) {
            presenter.loadConfig()
            initView()
            startOneKeyLogin()
        } else {
            OneKeyLogin.preLogin(this)
            presenter.fetchSwitchConfig()
        }
    }

    override fun showLoginPage() {
        initView()
        startOneKeyLogin()
    }

    /**
     * Toggles the loading animation view and its visibility together; the form is hidden
     * separately by setLogoVisible.
     */
    private fun setLoading(shouldShow: Boolean) {
        binding.lottieLoading.apply {
            if (shouldShow) {
                visibility = View.VISIBLE
                setAnimation(com.elvivan.module.common.R.raw.login_loading)
                playAnimation()
            } else {
                visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    private fun setLogoVisible(shouldShow: Boolean) {
        binding.mobileLoginLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    @SingleClick
    private fun submitLogin() {
        presenter.login(binding.mobileInput.text.toString(), binding.smsCodeInput.text.toString())
    }

    /**
     * Defers the agreement popup by 200 ms, so it opens after the click handling has finished.
     */
    private fun showLoginAgreementDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            showLoginAgreement()
        }, 200)
    }

    @SingleClick
    private fun showRetainDialog() {
        // The popup can't be closed by back or an outside touch, so the user must choose.
        // Accepting here does the same as accepting the agreement popup.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(UserRetainXPopup(this).apply {
                setOnAgreementClickListener {
                    AppPreferences.acceptAgreement = true
                    AppInitializer.instance.initApp(application)
                    presenter.enterApp()
                }
            }).show()
    }

    @SingleClick
    private fun showUserAgreementDialog() {
        // Its dismiss callback sets agreementPopupShown, which stops the startup timer from
        // reopening it. Accepting stores the flag before initApp and enterApp, so later cold
        // starts skip this popup. Declining opens the retain dialog.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    agreementPopupShown = true
                }
            }).asCustom(UserAgreementXPopup(this).apply {
                setOnAgreementClickListener { type -> openUserAgreement(type) }
                setOnXPopupClickListener { isAccepted ->
                    if (isAccepted) {
                        AppPreferences.acceptAgreement = true
                        AppInitializer.instance.initApp(application)
                        presenter.enterApp()
                    } else {
                        showRetainDialog()
                    }
                }
            }).show()
    }

    @SingleClick
    private fun openUserAgreement(type: Int) {
        navigate(
            "/app/entrance/UserAgreementActivity", bundleOf("type" to type)
        )
    }

    /**
     * A 2000 ms timer. Each tick opens the agreement popup until one has been dismissed, then
     * cancels itself, and finishing opens it once more.
     */
    private fun startCountdown() =
        CountTimer(this, 2000L).apply {
            setListener(object : CountTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    cancel()
                    if (!agreementPopupShown) showUserAgreementDialog()
                }
            })
        }.start()

    /**
     * Code 6000, which the log marks as a token success, closes the auth page and logs in with the
     * token. Code 6002, logged as a user cancel, closes the page and brings back the SMS form. Any
     * other code only brings the form back.
     */
    private fun startOneKeyLogin() {
        OneKeyLogin.showOneKeyLoginPage(this, object : OneKeyLogin.OneKeyLoginListener {
            override fun onResult(code: Int, loginToken: String?) {
                when (code) {
                    6000 -> {
                        LogUtils.e("极光认证token获取成功")
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.loginWithToken(loginToken)
                    }
                    6002 -> {
                        LogUtils.e("用户取消获取loginToken")
                        JVerificationInterface.dismissLoginAuthActivity()
                        setLoading(false)
                        setLogoVisible(true)
                    }
                    else -> {
                        setLoading(false)
                        setLogoVisible(true)
                    }
                }

            }

            override fun onAuthEvent(authState: Int, state: String?) {}
        })
    }

    /**
     * With ads enabled, the ad callbacks decide when to leave; otherwise home opens after a fixed
     * 2000 ms delay.
     */
    private fun proceedAfterSplash() {
        if (AppPreferences.isADShow2()) {
            loadSplashAd()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({ navigateToHome() }, 2000)
    }

    private fun loadSplashAd() {
        // Resets both flags so a click or pause from an earlier ad does not steer this one.
        adClicked = false
        paused = false
        adManager.loadAd("YOUR_SPLASH_AD_UNIT_ID")
    }

    private fun initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, ::onKeyboardVisibilityChanged)
        // Routes clicks on the code, login and agreement views to this activity's onClick.
        setClickListeners(
            binding.sendSmsCode,
            binding.mobileLogin,
            binding.userAgreement,
            binding.mobileLogin
        )
    }

    /**
     * Builds the user-agreement and privacy links in the theme color with a white separator, each
     * opening the agreement page with type 1 or 2. A transparent highlight keeps a tap from
     * tinting the text.
     */
    private fun initView() {
        binding.userAgreementContent.apply {
            SpanUtils.with(this)
                .append("《用户协议》")
                .setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                    onUserAgreementClick(it)
                }.append("、").setForegroundColor(getColor(com.elvivan.module.common.R.color.white))
                .append("《隐私声明》")
                .setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                    onPrivacyPolicyClick(it)
                }.create()
            highlightColor = getColor(com.elvivan.module.common.R.color.transparent)
        }
        // Reapplies the checkbox state, because initView can run after the user has already
        // toggled it.
        binding.userAgreement.isSelected = agreementChecked
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                binding.userAgreement.isSelected = agreementChecked
            }
            // Sends the raw phone text to the presenter; onSmsCodeSent later locks the button and
            // starts the countdown.
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                presenter.sendSmsCode(binding.mobileInput.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Both fields must be non-empty before login is attempted; each missing one shows
                // its own hint and stops.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                if (agreementChecked) submitLogin() else showLoginAgreementDelayed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records this screen view under the cold-startup page name.
        Tracker.setTrackNode(this, bindParams("page_name" to "cold_startup"))
        initListener()
        binding.videoPlayer.apply {
            // A raw video is copied to storage and played muted and looping for as long as this
            // screen lives.
            setTXVodPlayer(VideoPlayer(this@SplashActivity))
            setMute(true)
            setLoop(true)
            setVideoUrl(
                StoragePaths.copyRawResource(
                    com.elvivan.module.common.R.raw.one_key_login, "one_key_login.mp4"
                )
            )
        }
        // A user who accepted the agreement earlier goes straight to the presenter; otherwise the
        // timer raises the agreement popup.
        if (AppPreferences.isAcceptAgreement2()) {
            presenter.enterApp()
        } else {
            startCountdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and the keyboard handling that onCreate and initListener set up.
        binding.videoPlayer.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the post-login splash runs, back is consumed without effect.
            if (!allowBackPress) return true
            val currentTime = System.currentTimeMillis()
            // A first press, or one more than 2000 ms after the last, only arms the exit and shows
            // the hint. For example, presses at 10000 and 11500 ms reach the else branch, while
            // 10000 and 12500 ms only re-arm.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastUtils.showShort("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // A clicked ad is kept so the user can return to it; otherwise the ad is destroyed when
        // the screen goes to the background.
        if (!adClicked) {
            adManager.splashAd?.destroy()
        }
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        // After a pause that followed an ad click, resuming goes home. After any other pause, a
        // logged-in user with ads on has the ad layout hidden and the splash step run again, which
        // loads a new ad.
        if (paused) if (adClicked) {
            navigateToHome()
        } else if (AppPreferences.isLogin2() && AppPreferences.isADShow2()) {
            binding.adLayout.visibility = View.GONE
            proceedAfterSplash()
        }
        super.onResume()
        binding.videoPlayer.resume()
    }
}
