/*
 * Centered popup that asks the user to accept the user agreement and privacy statement before
 * logging in. onCreate binds the layout and builds a span text in b with two clickable links that
 * open the agreement screen with type 1 or 2. It also wires d to close the popup, and c to close
 * it and then run the login callback. The caller registers that callback through
 * setOnStartLoginClickListener, and onDestroy clears it.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.databinding.XpopupLoginUserAgreementBinding
import com.elvivan.module.res.R
import com.lxj.xpopup.core.CenterPopupView

import aop.Trace

import app.ui.getColor
import app.ui.getString
import app.ui.navigate

class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private var startLoginCallback: (() -> Unit)? = null

    private var binding: XpopupLoginUserAgreementBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupLoginUserAgreementBinding.bind(popupImplView)

        SpanUtils.with(binding!!.message)
            .append("您在登录之前，请阅读并同意${getString(R.string.build_app_name)}")
            .append("《用户协议》")
            .setClickSpan(getColor(R.color.theme_color), false) {
                startAgreementActivity(1)
            }
            .append("和")
            .append("《隐私声明》")
            .setClickSpan(getColor(R.color.theme_color), false) {
                startAgreementActivity(2)
            }
            .create()
        // The transparent highlight keeps a tapped link from flashing a background color.
        binding?.message?.highlightColor = getColor(com.elvivan.module.common.R.color.transparent)

        binding?.xpopupCancel?.setOnClickListener {
            dismiss()
        }
        binding?.startLogin?.setOnClickListener {
            // dismissWith runs the callback only after the popup has finished closing, so login
            // starts once the popup is gone.
            dismissWith {
                startLoginCallback?.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_login_user_agreement
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartLoginClickListener(null)
    }

    /**
     * 设置开始登录
     */
    fun setOnStartLoginClickListener(listener: (()-> Unit)? = null) {
        this.startLoginCallback = listener
    }

    /**
     * 启动协议页面
     */
    @Trace
    private fun startAgreementActivity(type: Int) {
        // type is 1 from the user agreement link and 2 from the privacy link, and it is passed in
        // the bundle under the key type.
        navigate("/app/entrance/UserAgreementActivity", bundleOf("type" to type))
    }
}
