/*
 * Runs a member upgrade screen. On creation it may block screenshots, sets up the title bar and
 * the price styling, and then calls presenter.onPaymentDone(). The presenter answers through
 * showUpgradeDetails, showRetainOffer, onUpgradeSucceeded, onUpgradeFailed and onUpgradeStarted.
 * upgradeId is the state these share: it decides whether going back closes the screen or first
 * asks for a retain offer, and it is the id the start button sends. A login chain tries one-key
 * login through OneKeyLogin and falls back to a bind tip or an SMS login popup, with isAuthCancel
 * linking one result code to the next.
 */
package com.elvivan.module.common.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import aop.InterceptClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradeRetainBean
import com.elvivan.module.common.databinding.ActivityMemberUpgradeBinding
import com.elvivan.module.common.widget.dialog.BindMobileTipXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MemberUpgradeDetailsCouponXPopup
import com.elvivan.module.common.widget.dialog.MemberUpgradeDetailsRetainXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.core.BasePopupView
import app.mvp.contract.MemberUpgradeContract
import app.core.AppPreferences
import app.core.OneKeyLogin
import com.lxj.xpopup.XPopup
import app.presenter.LoginPresenter
import app.popup2.EmptyPopupListener
import util.ToastHelper as ToastUtils
import app.ui.clearGradient
import app.ui.loadImage
import app.ui.setVerticalGradientColorRes
import dagger.hilt.android.AndroidEntryPoint

/**
 * description: 开通/购买会员
 */
@AndroidEntryPoint
@Route(path = "/mine/MemberUpgradeActivity")
class MemberUpgradeActivity :
    Hilt_MemberUpgradeActivity<ActivityMemberUpgradeBinding, MemberUpgradeContract.View2, LoginPresenter>(),
    MemberUpgradeContract.View2 {
    /**
     * Set only by showUpgradeDetails from a non-null model, so it stays 0 until details arrive. It
     * is passed to the presenter when the start button is pressed.
     */
    private var upgradeId: Long = 0
    /**
     * Built lazily once in showMobileLogin and reused each time it is shown. onUpgradeFailed
     * reaches it through a safe call, so nothing happens if it was never created.
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null
    /**
     * Set when one-key login reports -1. The next 6002 result clears it and skips the bind tip, so
     * the user is not prompted twice in a row.
     */
    private var isAuthCancel = false

    /**
     * Returns the opposite of whatever the base class decides for this screen.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording preferences are false; if either one is
        // true, the window can be captured.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            //设置当前窗口禁止截屏
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(this)
        initView()
        // Called last so that any presenter callback finds the binding and the listeners already
        // set up.
        presenter.onPaymentDone()
    }

    private fun initView() {
        binding.upgradeImage.loadImage(R.mipmap.ic_new_member_upgrade_bg)
        binding.upgradeEquity.loadImage(R.mipmap.ic_new_member_upgrade_equity)
        binding.upgradeComment.loadImage(R.mipmap.ic_member_upgrade_comment)
        // The four price views get the same eccec3-to-a0704a vertical gradient. memberUpgradeTip
        // is styled even though showUpgradeDetails hides it later.
        binding.upgradePriceLeft.setVerticalGradientColorRes(
            startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
        )
        binding.upgradePriceRight.setVerticalGradientColorRes(
            startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
        )
        binding.upgradePrice.setVerticalGradientColorRes(
            startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
        )
        binding.upgradeTip.setVerticalGradientColorRes(
            startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
        )
        // Clicks on these three views are handled by onClick below. updatePayTypeUi runs at once
        // so the initial payType of 1 shows WeChat as selected.
        setClickListeners(binding.startUpgrade, binding.wxPayLayout, binding.aliPayLayout)
        updatePayTypeUi()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // The title bar's left button takes the same path as the system back key.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Before details arrive, upgradeId is 0 and back simply closes the screen. Once it holds
        // an id such as 42, back asks the presenter for a retain offer instead, and
        // showRetainOffer decides whether to finish.
        if (upgradeId == 0L) {
            finish()
            return
        }
        presenter.loadRetainOffer()
    }

    @SuppressLint("SetTextI18n")
    override fun showUpgradeDetails(model: MemberUpgradeDetailsBean?) {
        if (model != null) {
            upgradeId = model.id
            binding.upgradeTip.visibility = View.GONE
            binding.upgradeGroup.visibility = View.VISIBLE
            // The price is padded with spaces on both sides; for example, a discount_price of 19.9
            // shows as " 19.9元 ".
            binding.upgradePrice.text = " ${model.discount_price}元 "
        }
    }

    /**
     * The callback in the i_2 subclass calls presenter.onPaymentDone() again. In the popup
     * listener, type 1 calls cancelOrder and any other type calls loadUpgradeDetails, the same
     * split the start button makes on payType.
     */
    private fun showCouponPopup(model: MemberUpgradeDetailsBean?) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    presenter.onPaymentDone()
                }
            })
            .asCustom(MemberUpgradeDetailsCouponXPopup(this).also { popup ->
                popup.setOnUpgradeXPopupClickListener(object : MemberUpgradeDetailsCouponXPopup.OnCouponClickListener {
                    override fun onUpgrade(
                        type: Int, model: MemberUpgradeDetailsBean
                    ) {
                        if (type == 1) {
                            presenter.cancelOrder(model.id)
                        } else {
                            presenter.loadUpgradeDetails(model.id)
                        }
                    }

                    override fun onClose() {
                        // Closing the coupon popup requests the retain offer again, which can lead
                        // back to showRetainOffer.
                        presenter.loadRetainOffer()
                    }
                })
                popup.setMemberUpgradeInfo(model)
            }).show()
    }

    private fun showRetainPopup(imgaeUrl: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                // Calls super.h first, which the coupon popup's callback does not do, and then
                // re-runs presenter.onPaymentDone().
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    presenter.onPaymentDone()
                }
            })
            .asCustom(MemberUpgradeDetailsRetainXPopup(this).also { popup ->
                popup.setMemberUpgradeImage(imgaeUrl)
            }).show()
    }

    private fun startOneKeyLogin() {
        // If pre-login has not succeeded, control goes straight to the SMS login popup. Otherwise
        // a loading dialog is shown, and it is hidden on auth event 2 or by the result branches.
        if (OneKeyLogin.preLoginSuccess) {
            // 已经初始化成功
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(
                this, false, object : OneKeyLogin.OneKeyLoginListener {
                    override fun onAuthEvent(eventCode: Int, msg: String?) {
                        if (eventCode == 2) {
                            // 隐藏加载框
                            hideLoading()
                        }
                    }

                    override fun onResult(code: Int, content: String?) {
                        when (code) {
                            // The content string from a 6000 result is passed to checkCoupon after
                            // the auth page is dismissed.
                            6000 -> {
                                // 成功获取到token
                                LogUtils.e("极光认证token获取成功")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                                presenter.checkCoupon(content)
                            }

                            6002 -> {
                                // 用户取消
                                LogUtils.e("用户取消获取loginToken")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                                if (isAuthCancel) {
                                    // 取消授权过，不需要重复弹框
                                    isAuthCancel = false
                                    return
                                }
                                // Reached only when no -1 result came just before this 6002
                                // result.
                                showBindMobileTip()
                            }

                            -1 -> {
                                // 取消授权
                                isAuthCancel = true
                                showMobileLogin()
                            }

                            else -> {
                                // Any code other than 6000, 6002 or -1 falls back to SMS login.
                                hideLoading()
                                showMobileLogin()
                            }
                        }
                    }
                })
        } else {
            showMobileLogin()
        }
    }

    override fun showRetainOffer(model: MemberUpgradeRetainBean?) {
        // A null model finishes the screen. A coupon takes priority over remind, and bindingDone
        // is set before the coupon popup opens. A non-empty remind is passed on as an image URL.
        // If both are absent, the screen finishes.
        if (model == null) {
            finish()
            return
        }
        if (model.coupon != null) {
            // 有可领取的优惠券
            AppPreferences.bindingDone = true
            showCouponPopup(model.coupon)
        } else if (model.remind.isNotEmpty()) {
            // 返回图片链接
            showRetainPopup(model.remind)
        } else {
            finish()
        }
    }

    private fun showBindMobileTip() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(BindMobileTipXPopup(this).also { popup ->
                popup.setOnBIndMobileClickListener {
                    // True finishes the screen; false restarts one-key login. This can repeat as a
                    // 6002 result, then the tip, then one-key login again, until the user picks
                    // true.
                    if (it) {
                        finish()
                    } else {
                        startOneKeyLogin()
                    }
                }
            })
            .show()
    }

    private fun showMobileLogin() {
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(this).also {
                it.setLoginTitle(false)
                it.setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onLogin(needRegister: Boolean, mobile: String, smsCode: String) {
                        // When needRegister is true, createOrder is called at once; otherwise the
                        // agreement popup must be confirmed first.
                        if (needRegister) {
                            presenter.createOrder(mobile, smsCode)
                        } else {
                            showLoginPopupDelayed(mobile, smsCode)
                        }
                    }

                    override fun onCancel() {
                        // Cancelling SMS login goes to the bind tip rather than closing the
                        // screen.
                        showBindMobileTip()
                    }

                    override fun onSendSmsCode(mobile: String) {
                        // Sending an SMS code only calls queryOrder with the entered mobile
                        // number.
                        presenter.queryOrder(mobile)
                    }
                })
            }
        }
        // The same popup instance is passed each time, so anything already entered stays in it.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mobileLoginPopup).show()
    }

    private fun showLoginPopupDelayed(mobile: String, smsCode: String) {
        // The agreement popup is posted to the main looper and opens 200 ms later. createOrder
        // runs only when its start listener fires.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginUserAgreementXPopup(this).also { popup ->
                    popup.setOnStartLoginClickListener {
                        presenter.createOrder(mobile, smsCode)
                    }
                }).show()
        }, 200)
    }

    override fun onUpgradeSucceeded() {
        AppPreferences.bindingDone = true
        ToastUtils.show("开通成功")
        // A tourist whose loginMethod2 is 3 goes on to one-key login instead of finishing;
        // everyone else finishes here.
        if (AppPreferences.isTourist2 && AppPreferences.getLoginMethod2() == 3) {
            startOneKeyLogin()
            return
        }
        finish()
    }

    override fun onUpgradeFailed() {
        // The only effect is starting the SMS countdown on the login popup, if that popup exists.
        mobileLoginPopup?.startSmsCountDown()
    }

    @InterceptClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeUi()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeUi()
            }

            R.id.start_upgrade -> {
                if (payType == 1) {
                    // upgradeId may still be 0 here if details never arrived, and it is passed as
                    // it is.
                    presenter.cancelOrder(upgradeId)
                } else {
                    presenter.loadUpgradeDetails(upgradeId)
                }
            }
        }
    }

    override fun onUpgradeStarted() {
        ToastUtils.show("绑定成功")
        // Resets OneKeyLogin's pre-login with this activity before the screen closes.
        OneKeyLogin.resetPreLogin(this)
        finish()
    }

    // 1: 微信支付, 2: 支付宝支付
    private var payType = 1

    /**
     * Exactly one layout is selected at a time, and only its label gets the gradient while the
     * other label's gradient is cleared. Any value other than 1 is treated as Alipay.
     */
    private fun updatePayTypeUi() {
        if (payType == 1) {
            binding.wxPayLayout.isSelected = true
            binding.wxPay.setVerticalGradientColorRes(
                startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
            )
            binding.aliPayLayout.isSelected = false
            binding.aliPay.clearGradient()
        } else {
            binding.aliPayLayout.isSelected = true
            binding.aliPay.setVerticalGradientColorRes(
                startColor = R.color.c_eccec3, endColor = R.color.c_a0704a
            )
            binding.wxPayLayout.isSelected = false
            binding.wxPay.clearGradient()
        }
    }
}
