/*
 * Login screen that tries carrier one-key login first and falls back to a phone number plus SMS
 * code form. initView resets stored user info and shortcuts, starts a looping muted background
 * video, and shows the loading animation with the form hidden. It then opens the one-key page,
 * whose result either hands the token to the presenter or reveals the form. The presenter drives
 * the rest through the View callbacks: onCodeSent starts the resend countdown, showLoading and
 * hideLoading swap the form and the animation, and onLoginSuccess closes the auth page and routes
 * to the main screen. The agreement flag decides whether code login starts directly or shows the
 * agreement popup first.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import aop.Trace
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityLoginBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountDownTimer.CountDownTimerListener
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.qiyukf.unicorn.api.Unicorn
import com.lxj.xpopup.XPopup
import contract.LoginContract
import app.core.AppPreferences
import app.core.OneKeyLogin
import app.core.ShortcutHelper
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import app.account.LoginPresenter
import app.ui.navigate
import app.ui.navigateAndFinish
import util.ToastHelper
import app.track.TrackConstants
import tracking.bindParamsWithRef
import app.ui.getColor
import app.ui.getDimensionPixelSize
import videoplayer.VideoPlayer

/**
 * 登录页
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/LoginActivity")
class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter>(),
    LoginContract.View {

    /**
     * Flipped by the agreement control. Code login starts directly only when this is true;
     * otherwise the agreement popup is shown first.
     */
    private var agreementChecked = false
    /**
     * Time in ms of the last back press that showed the exit hint. Because it starts at 0, the
     * first press always shows the hint.
     */
    private var lastBackPressTime = 0L
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * Created on first use in onCodeSent, so one timer serves every resend. It runs 60000 ms in
     * 1000 ms ticks, and the label shows whole seconds by integer division: 42999 ms reads as 42s.
     * The button is re-enabled only in onFinish.
     */
    private val countDownTimer by lazy {
        val timer = CountDownTimer(this, 60000, 1000)
        timer.setListener(object : CountDownTimerListener {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.sendSmsCode.text = "重新获取" + millisUntilFinished / 1000 + "s"
            }
            override fun onFinish() {
                binding.sendSmsCode.text = "重新获取"
                binding.sendSmsCode.isEnabled = true
            }
        })
        timer
    }

    /**
     * Dismisses the one-key auth page in case it is still open, then routes to the main screen
     * with true as the third argument.
     */
    override fun onLoginSuccess() {
        JVerificationInterface.dismissLoginAuthActivity()
        navigateAndFinish("/app/entrance/MainActivity", null, true)
    }

    /**
     * The send button is disabled before the countdown starts and stays disabled until the timer's
     * onFinish re-enables it.
     */
    override fun onCodeSent() {
        binding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    /**
     * The phone form is hidden while the loading animation plays; hideLoading reverses both.
     */
    override fun showLoading() {
        setOneKeyPanelVisible(false)
        setLoadingState(true)
    }

    override fun hideLoading() {
        setOneKeyPanelVisible(true)
        setLoadingState(false)
    }

    private fun initView() {
        // Resets stored user info and removes every app shortcut before any login attempt starts.
        AppPreferences.applyUserInfo(false, null)
        ShortcutHelper.removeAllShortcuts(this@LoginActivity)

        //播放背景视频
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@LoginActivity))
            setLoop(true)
            setMute(true)
            // The raw video is copied out with StoragePaths.copyRawResource, and the player starts
            // from the value that call returns.
            startPlay(
                StoragePaths.copyRawResource(
                    com.elvivan.module.common.R.raw.one_key_login,
                    "one_key_login.mp4"
                )
            )
        }
        // When the keyboard opens (height > 0), the title is swapped for the logo and the form is
        // lifted by the keyboard height minus dp_35. For example, an 800 px keyboard with dp_35 at
        // 105 px lifts the form 695 px. When the keyboard closes, the title returns and the form
        // moves back to 0.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > 0) {
                binding.loginTitle.visibility = View.GONE
                binding.loginLogo.visibility = View.VISIBLE
                binding.mobileLoginLayout.translationY = (-(height - getDimensionPixelSize(me.charity.core.R.dimen.dp_35
                ))).toFloat()
            } else {
                binding.loginTitle.visibility = View.VISIBLE
                binding.loginLogo.visibility = View.GONE
                binding.mobileLoginLayout.translationY = 0f
            }
        }

        // Taps on these views go to onClick below.
        setClickListeners(
            binding.sendSmsCode,
            binding.mobileLogin,
            binding.userAgreement,
            binding.mobileLogin
        )
        // The screen starts in the loading state with the form hidden. The one-key result decides
        // when the form appears.
        setOneKeyPanelVisible(false)
        setLoadingState(true)
        setupAgreementText()
        startOneKeyAuth()
    }

    private fun setupAgreementText() {
        // Builds two clickable titles in the theme colour that open the agreement page with type 1
        // or 2. RichTextActivity maps these to the user agreement and the privacy statement.
        SpanUtils.with(binding.userAgreementContent)
            .append("《用户协议》")
            .setClickSpan(
                getColor(com.elvivan.module.res.R.color.theme_color
                ), false
            ) {
                openAgreement(1)
            }
            .append("、")
            .setForegroundColor(
                getColor(com.elvivan.module.common.R.color.white
                )
            )
            .append("《隐私声明》")
            .setClickSpan(
                getColor(com.elvivan.module.res.R.color.theme_color
                ), false
            ) {
                openAgreement(2)
            }.create()
        // A transparent highlight means tapping a clickable span leaves no coloured background.
        binding.userAgreementContent.highlightColor =
            getColor(com.elvivan.module.common.R.color.transparent)
        // Syncs the checkbox's selected state with agreementChecked, which starts as false.
        binding.userAgreement.isSelected = agreementChecked
    }

    private fun startOneKeyAuth() {
        // Code 6000 carries the login token in msg and passes it to the presenter. Code 6002 is
        // the user cancelling. Every other code also falls back to the SMS form, and onAuthEvent
        // does nothing.
        OneKeyLogin.showOneKeyLoginPage(this, object : OneKeyLogin.OneKeyLoginListener {
            override fun onAuthEvent(code: Int, msg: String?) {
            }

            override fun onResult(code: Int, msg: String?) {
                when (code) {
                    6000 -> {
                        LogUtils.e("极光认证token获取成功")
                        JVerificationInterface.dismissLoginAuthActivity()
                        // In this branch msg holds the token, which is why it goes straight to
                        // oneClickLogin.
                        presenter.oneClickLogin(msg)
                    }

                    6002 -> {
                        LogUtils.e("用户取消获取loginToken")
                        JVerificationInterface.dismissLoginAuthActivity()
                        setLoadingState(false)
                        setOneKeyPanelVisible(true)
                    }

                    else -> {
                        setLoadingState(false)
                        setOneKeyPanelVisible(true)
                    }
                }
            }
        })
    }

    @Trace
    private fun loginWithCode() {
        // Both inputs are read at call time, so the popup path uses whatever is typed when its
        // button is pressed.
        presenter.login(binding.mobileInput.text.toString(), binding.smsCodeInput.text.toString())
    }

    private fun delayShowAgreementPopup() {
        // The popup opens 200 ms after the tap that hid the keyboard, not in the same pass.
        Handler(Looper.getMainLooper()).postDelayed({
            showAgreementPopup()
        }, 200)
    }

    private fun showAgreementPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                LoginUserAgreementXPopup(this).apply {
                    // The popup's start-login button calls loginWithCode directly and leaves
                    // agreementChecked unchanged.
                    setOnStartLoginClickListener {
                        loginWithCode()
                    }
                }
            ).show()
    }

    private fun setLoadingState(loading: Boolean) {
        with(binding.lottieLoading) {
            // The visibility check stops repeated calls from reloading and restarting an animation
            // that is already running.
            if (loading) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    setAnimation(com.elvivan.module.common.R.raw.login_loading)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            } else {
                // Hiding always runs, whether or not the animation was visible.
                visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    private fun setOneKeyPanelVisible(visible: Boolean) {
        binding.mobileLoginLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Trace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                // Each tap flips the flag and mirrors it onto the view's selected state, which
                // setupAgreementText first set.
                agreementChecked = !agreementChecked
                binding.userAgreement.isSelected = agreementChecked
            }

            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                presenter.sendCaptcha(binding.mobileInput.text.toString())
            }


            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Checks run in order: phone, then code, then agreement. Each failure shows a
                // toast and stops, and only emptiness is checked here.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    ToastHelper.showToast("请输入手机号")
                    return
                }
                if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastHelper.showToast("请输入验证码")
                    return
                }
                if (agreementChecked) {
                    loginWithCode()
                } else {
                    delayShowAgreementPopup()
                }
            }
        }
    }
    @Trace
    private fun openAgreement(type:Int){
        navigate("/app/entrance/UserAgreementActivity", bundleOf("type" to type))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.gyf.immersionbar.ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()
        Tracker.setTrackNode(
            this,
            bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "login")
        )
        Unicorn.logout()
        // initView runs after tracking is bound, so the one-key page opens only once the page
        // parameters are set.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here and is only paused and resumed in onPause and onResume,
        // which ties it to the activity lifecycle.
        binding.videoPlayer.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Back is always consumed. A press more than 2000 ms after the recorded time shows the
            // hint and records the new time. A press within 2000 ms, for example 1500 ms later,
            // takes the else branch instead.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastHelper.showToast("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }
}
