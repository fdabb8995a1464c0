/*
 * A centered popup that asks the user to stay, with a keep button and an exit button. After
 * super.F(), both buttons are bound to onClick. start_app runs the optional callback inside r { }.
 * exit_app calls exitApp, which calls a.h0() and then, 300 ms later on the main thread, calls
 * d.a().
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import aop.Trace
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户留存弹窗
 */
@SuppressLint("ViewConstructor")
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /** 用户确认留存 */
    private var onAgreementClickListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupUserRetainBinding.bind(popupImplView)

        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_user_retain
    }

    @Trace
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.start_app -> dismissWith { notifyRetainConfirm() }
            R.id.exit_app -> exitApp()
        }
    }

    /** 监听弹窗开启事件 */
    private fun notifyRetainConfirm() {
        onAgreementClickListener?.invoke()
    }

    /** 退出应用 */
    @Trace
    private fun exitApp() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        // Posting to the main looper runs the second call on the UI thread, 300 ms after the first
        // call has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            com.blankj.utilcode.util.AppUtils.exitApp()
        }, 300)
    }

    /** 设置弹窗操作点击回调 */
    fun setOnAgreementClickListener(block: (() -> Unit)? = null) {
        // Null, the default, removes the callback, so the keep button then runs only the empty dismissWith {
        // } body.
        onAgreementClickListener = block
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
