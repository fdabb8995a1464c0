/*
 * A centered popup that shows the agreement prompt as one line of text with two tappable titles,
 * plus start and exit buttons. After super.F(), a view binding is built from popupImplView, and
 * the text and click handlers are set up on it. Tapping either title reports 1 or 2 through the
 * agreement callback. The buttons report true or false through the confirm callback, each call
 * wrapped in r { }. Both callbacks are nullable and set by the owner, so taps made before they are
 * set invoke nothing.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.ui.getColor
import aop.Trace
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户协议弹窗
 */
@SuppressLint("ViewConstructor")
class UserAgreementXPopup(context: Context
) : CenterPopupView(context), View.OnClickListener {

    /** 用户确认弹窗回调监听 */
    private var onXPopupClickListener: ((confirm: Boolean) -> Unit)? = null

    /** 用户协议/隐私声明回调监听 */
    private var onAgreementClickListener: ((agreementType: Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // bind() wraps the existing popupImplView rather than inflating a new layout.
        val binding = XpopupUserAgreementBinding.bind(popupImplView)

        // The lambda after each bracketed title routes to a different notifier, so the first title
        // maps to type 1 and the second to type 2. Moving the pieces would change which text sends
        // which number.
        SpanUtils.with(binding.agreementContent).append("请您务必仔细阅充分理解")
            .append("《用户协议》").setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                notifyUserAgreementClick()
            }.append("和").append("《隐私声明》")
            .setClickSpan(getColor(com.elvivan.module.res.R.color.theme_color), false) {
                notifyPrivacyPolicyClick()
            }.append("各条款").create()
        // A transparent highlight keeps the TextView from painting a tinted block over a title
        // when it is tapped.
        binding.agreementContent.highlightColor = getColor(R.color.transparent)

        // Both buttons share this class's onClick, which tells them apart by view id.
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_user_agreement
    }

    @Trace
    override fun onClick(view: View?) {
        // A null view or any other id matches no branch, so nothing is invoked.
        when (view?.id) {
            R.id.start_app -> dismissWith { notifyXPopupConfirm() }
            R.id.exit_app -> dismissWith { notifyXPopupCancel() }
        }
    }

    /** 监听用户协议点击 */
    private fun notifyUserAgreementClick() {
        onAgreementClickListener?.invoke(1)
    }

    /** 监听隐私声明点击 */
    private fun notifyPrivacyPolicyClick() {
        onAgreementClickListener?.invoke(2)
    }

    /** 监听弹窗开启事件 */
    private fun notifyXPopupConfirm() {
        onXPopupClickListener?.invoke(true)
    }

    /** 监听弹窗取消事件 */
    private fun notifyXPopupCancel() {
        onXPopupClickListener?.invoke(false)
    }

    /** 设置用户协议/隐私声明回调监听 */
    fun setOnAgreementClickListener(block: ((agreementType: Int) -> Unit)? = null) {
        // Passing null, the default, clears the callback.
        onAgreementClickListener = block
    }

    /** 设置弹窗操作点击回调 */
    fun setOnXPopupClickListener(block: ((confirm: Boolean) -> Unit)? = null) {
        onXPopupClickListener = block
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
