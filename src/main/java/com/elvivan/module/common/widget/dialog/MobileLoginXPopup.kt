/*
 * Shows a bottom sheet where the user enters a phone number and SMS code, accepts the user
 * agreement and privacy statement, and then requests a code or logs in. Every outcome goes to a
 * LoginActionListener set by the caller. Sending a code leaves the sheet open, while login and
 * close dismiss it first. The caller drives the resend button through startSmsCountDown, whose
 * timer disables the button and relabels it each tick. The binding exists only after onCreate, and
 * onDestroy stops the timer and drops the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import aop.SingleClick
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMobileLoginBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import app.ui.getColor
import app.ui.navigate
import util.ToastHelper as ToastUtils

/**
 * 手机号登录弹窗
 *
 */
class MobileLoginXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Null until onCreate binds the inflated layout; the nested CountdownListener also reads it
     * through its popup reference.
     */
    internal var binding: XpopupMobileLoginBinding? = null
    /**
     * Starts unchecked and flips on each tap of the agreement view; it is only reported to onLogin
     * and never blocks login here.
     */
    private var agreementChecked: Boolean = false
    private var loginListener: LoginActionListener? = null
    /**
     * true selects the experience title and false the bind-phone title; it is stored so that a
     * value set before onCreate is applied once the view is bound.
     */
    private var experienceTitle: Boolean = true
    private var smsTimer: CountDownTimer? = null
    override fun onCreate() {
        super.onCreate()
        binding = XpopupMobileLoginBinding.bind(popupImplView)
        // 设置标题
        updateTitle()
        binding!!.apply {
            // 用户协议内容
            userAgreementContent.run {
                val appColor = this@MobileLoginXPopup.getColor(com.elvivan.module.res.R.color.theme_color)
                SpanUtils.with(this).run {
                    append("《用户协议》")
                        .setClickSpan(appColor, false, View.OnClickListener {
                            startAgreementActivity(1)
                        })
                    append("、").setForegroundColor(this@MobileLoginXPopup.getColor(R.color.c_666666))
                    append("《隐私声明》")
                        .setClickSpan(appColor, false, View.OnClickListener {
                            startAgreementActivity(2)
                        })
                }.create()
                // 取消TextView的点击背景色
                highlightColor = this@MobileLoginXPopup.getColor(R.color.transparent)
            }
            userAgreement.isSelected = agreementChecked
            xpopupClose.setOnClickListener(this@MobileLoginXPopup)
            sendSmsCode.setOnClickListener(this@MobileLoginXPopup)
            mobileLogin.setOnClickListener(this@MobileLoginXPopup)
            userAgreement.setOnClickListener(this@MobileLoginXPopup)
            // Pressing Done on the keyboard runs the same empty checks and dismiss-then-login path
            // as the login button; the lambda returns true for every action, consuming it.
            smsCodeInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding?.mobileInput?.text.isNullOrEmpty()) {
                        ToastUtils.show("请输入手机号码")
                        return@setOnEditorActionListener true
                    }
                    if (binding?.smsCodeInput?.text.isNullOrEmpty()) {
                        ToastUtils.show("请输入验证码")
                        return@setOnEditorActionListener true
                    }
                    dismissWith {
                        loginListener?.onLogin(
                            agreementChecked,
                            binding?.mobileInput?.text.toString(),
                            binding?.smsCodeInput?.text.toString()
                        )
                    }
                }
                true
            }
        }
    }

    /**
     * Does nothing while binding is null, which is why onCreate calls it again after binding.
     */
    private fun updateTitle() {
        binding?.loginTitle?.text =
            if (experienceTitle) "登录体验更多精彩视频" else "根据法律规定，请绑定手机"
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mobile_login
    @SingleClick
    fun startAgreementActivity(type: Int) {
        navigate(
            "/app/entrance/UserAgreementActivity", bundleOf(
                "type" to type
            )
        )
    }

    @SingleClick
    fun startSmsCountDown() {
        binding?.sendSmsCode?.isEnabled = false
        if (smsTimer == null) { // 60s的计时器
            smsTimer = CountDownTimer(null, 60000L, 1000L).apply {
                setListener(CountdownListener(this@MobileLoginXPopup))
            }
        }
        // A timer already in state 1 is left alone, so a repeated call does not restart it,
        // although the button is still disabled above.
        if (smsTimer!!.state == 1) return
        smsTimer!!.start()
    }

    interface LoginActionListener {
        fun onSendSmsCode(phone: String)
        fun onLogin(agreementChecked: Boolean, mobile: String, smsCode: String)
        fun onCancel() {}
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // 关闭
            R.id.xpopup_close -> dismissWith {
                loginListener?.onCancel()
            }
            // 发送验证码
            R.id.send_sms_code -> {
                // Only emptiness is checked, and the number's format is left to the listener; this
                // branch does not start the countdown itself.
                val mobile = binding?.mobileInput?.text
                if (mobile.isNullOrEmpty()) ToastUtils.show("请输入手机号码")
                else loginListener?.onSendSmsCode(mobile.toString())
            }
            // 登录
            R.id.mobile_login -> {
                val mobile = binding?.mobileInput?.text
                if (mobile.isNullOrEmpty()) {
                    ToastUtils.show("请输入手机号码")
                    return
                }
                val smsCode = binding?.smsCodeInput?.text
                if (smsCode.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                // The text is read again inside the dismissWith block and passed as strings
                // together with the agreement flag, even when that flag is false.
                dismissWith {
                    loginListener?.onLogin(
                        agreementChecked,
                        binding?.mobileInput?.text.toString(),
                        binding?.smsCodeInput?.text.toString()
                    )
                }
            }
            // 选择用户协议
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                binding?.userAgreement?.isSelected = agreementChecked
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops ticks from writing to the destroyed view; clearing the
        // listener drops the popup's reference to the caller.
        smsTimer?.cancel()
        setOnMobileLoginViewClickListener(null)
    }

    fun setLoginTitle(experience: Boolean) {
        experienceTitle = experience
        updateTitle()
    }

    fun setOnMobileLoginViewClickListener(loginListener: LoginActionListener?) {
        this.loginListener = loginListener
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    class CountdownListener(private val popup: MobileLoginXPopup) :
        CountDownTimer.CountDownTimerListener {
        /**
         * Shows whole seconds by integer division, e.g. 45999 ms left gives 重新获取45s.
         */
        override fun onTick(millisUntilFinished: Long) {
            popup.binding?.sendSmsCode?.text =
                "重新获取${millisUntilFinished / 1000}s"
        }

        /**
         * Re-enables the button that startSmsCountDown disabled and restores the default label.
         */
        override fun onFinish() {
            popup.binding?.sendSmsCode?.isEnabled = true
            popup.binding?.sendSmsCode?.text = "获取验证码"
        }
    }
}
