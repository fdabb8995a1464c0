/*
 * A centered popup that offers a discounted membership, with two selectable plans and a pay
 * button. updatePackage may run before or after F(). It stores the product id and package and
 * redraws the price, and F() redraws again once the binding exists, so data set early still shows.
 * Plan taps change selectedPlan and mirror it onto the two views' selected state. The pay tap
 * hands the current plan and package to PayClickListener. A pulse animation starts on the pay
 * button after F() and is cancelled in onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import animation.AnimationHelper
import app.ui.getColor
import app.ui.loadImage
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupVipCenterDiscountRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

/**
 * 会员折扣挽留弹窗
 *
 * @property onPayClickListener 点击来的回调
 */
@SuppressLint("ViewConstructor")
class VIPCenterDiscountRetainXPopup(
    context: Context
) : CenterPopupView(context) {

    /** 点击来的回调 */
    private var onPayClickListener: PayClickListener? = null

    /**
     * Passed to loadImage for retainImage; it starts empty and becomes null if updatePackage
     * passes null.
     */
    private var productId: String? = ""

    /**
     * Null until updatePackage runs; while it or its extended_text is null, the pay button keeps
     * the text from its layout.
     */
    private var vipPackage: VIPPackageBean? = null

    /** 选中的方案 */
    private var selectedPlan = 1
    /**
     * Null until F(), and every refresh goes through ?., so updatePackage called before F() leaves
     * the views untouched.
     */
    private var binding: XpopupVipCenterDiscountRetainBinding? = null

    /**
     * Kept so onDestroy can cancel the pulse; it stays null until the posted start runs.
     */
    private var payButtonAnimator: AnimatorSet? = null

    /**
     * Overwrites both fields even when they are unchanged, then redraws; before F() the redraw
     * does nothing because binding is null.
     */
    fun updatePackage(pid: String?, vip: VIPPackageBean?) {
        productId = pid
        vipPackage = vip
        refreshExtendedPrice()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterDiscountRetainBinding.bind(popupImplView)

        // Redraws after binding so values from an earlier updatePackage appear, and so plan 1, the
        // initial value, starts selected.
        refreshExtendedPrice()
        refreshPlanSelection()

        binding!!.run {
            close.setOnClickListener(::onCloseClick)
            planOne.setOnClickListener(::selectPlanOne)
            planTwo.setOnClickListener(::selectPlanTwo)
            startPay.setOnClickListener(::onPayClick)
            // post defers starting the pulse to a later message on the button's queue instead of
            // running it inside F().
            startPay.post { startPayButtonAnimation(this) }
        }
    }


    /**
     * 刷新扩展价格
     */
    private fun refreshExtendedPrice() {
        binding?.retainImage?.loadImage(productId)
        binding?.apply {
            vipPackage?.extended_text?.apply {
                retainImage.loadImage(productId)
                // The discount label needs a price that is non-null and strictly above zero; null
                // or 0 falls through to the plain label. For example, a price of 10 passes the
                // pieces 立即开通(, 已优惠¥10 and ).
                if (equity_code_price != null && equity_code_price!! > BigDecimal.ZERO) {
                    SpanUtils.with(startPay)
                        .append("立即开通(")
                        .setForegroundColor(getColor(R.color.white))
                        .append("已优惠¥${vipPackage!!.extended_text!!.equity_code_price}")
                        .setForegroundColor(getColor(R.color.c_feff00))
                        .append(")")
                        .setForegroundColor(getColor(R.color.white))
                        .create()
                    // This bare return leaves refreshExtendedPrice itself, not just the inline
                    // apply block, so the plain label below is skipped.
                    return
                }
                // Setting plain text and white color replaces an earlier discount label when a
                // later update has no positive price.
                startPay.text = "立即开通"
                startPay.setTextColor(startPay.getColor(R.color.white))
            }
        }
    }
    /** 刷新选中的方案UI */
    private fun refreshPlanSelection() {
        // Exactly one plan view is selected, because this class only ever assigns 1 or 2 to
        // selectedPlan.
        binding?.planOne?.isSelected = selectedPlan == 1
        binding?.planTwo?.isSelected = selectedPlan == 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_center_discount_retain
    }

    fun setOnPayClickListener(listener: PayClickListener?) {
        onPayClickListener = listener
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        dismiss()
        com.blankj.utilcode.util.ActivityUtils.finishActivity(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), true)
    }
    /**
     * 方案1点击
     */
    private fun selectPlanOne(view: View) {
        selectedPlan = 1
        refreshPlanSelection()
    }
    /**
     * 方案2点击
     */
    private fun selectPlanTwo(view: View) {
        selectedPlan = 2
        refreshPlanSelection()
    }
    /**
     * 支付按钮点击
     */
    private fun onPayClick(view: View) {
        // Passes vipPackage as it stands, which is null if updatePackage never ran.
        this.onPayClickListener?.onPay(selectedPlan, vipPackage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the pulse from running on after destruction, and nulling drops the
        // reference.
        payButtonAnimator?.cancel()
        payButtonAnimator = null
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Implemented by the caller; selectedPlan arrives as 1 or 2.
     */
    fun interface PayClickListener {
        fun onPay(selectedPlan: Int, vipPackageBean: VIPPackageBean?)
    }

    private fun startPayButtonAnimation(binding: XpopupVipCenterDiscountRetainBinding) {
        val payButton = binding.startPay
        // Keeps the returned set so onDestroy can cancel it.
        payButtonAnimator = AnimationHelper.startButtonAnimation(payButton)
    }
}
