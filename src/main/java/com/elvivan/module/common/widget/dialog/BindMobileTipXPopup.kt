/*
 * Tip dialog about binding a mobile number, with two buttons. Each button dismisses the popup and,
 * once dismissal completes, reports a boolean to OnBindMobileListener. Only the most recently set
 * listener is kept, and onDestroy drops it.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupBindMobileTipBinding
import com.lxj.xpopup.core.CenterPopupView

class BindMobileTipXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupBindMobileTipBinding? = null
    private var listener: OnBindMobileListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupBindMobileTipBinding.bind(popupImplView)
        binding!!.apply {
            xpopupClose.setOnClickListener(::onBindClick)
            bindMobile.setOnClickListener(::onCancelClick)
        }
    }

    private fun onBindClick(v: View?) {
        // dismissWith defers the report until the popup has closed, so the listener runs after the
        // popup is gone.
        dismissWith {
            notifyBindConfirmed()
        }
    }

    private fun notifyBindConfirmed() {
        // Reports true here and false from notifyBindCanceled; with no listener set, both are
        // no-ops.
        listener?.onResult(true)
    }

    private fun onCancelClick(v: View?) {
        dismissWith {
            notifyBindCanceled()
        }
    }

    private fun notifyBindCanceled() {
        listener?.onResult(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnBIndMobileClickListener(null)
    }

    fun setOnBIndMobileClickListener(listener: OnBindMobileListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bind_mobile_tip
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnBindMobileListener {
        fun onResult(isBind: Boolean)
    }
}
