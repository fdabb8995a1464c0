/*
 * Shows a centered payment guide with a year card button, a lifetime card button and a main pay
 * button, plus a choice between the wx and ali pay layouts. The pay choice is kept in payType,
 * which is 1 or 2 and defaults to 1. Every click goes through one listener into dispatchClick,
 * which either switches payType, calls p for the close button, or reports a period and payType to
 * the pay listener. setPriceData may run before or after F, because refreshContent is called from
 * both and does nothing until the binding exists. onDestroy cancels the pulse and drops the
 * listener.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import animation.AnimationHelper
import aop.InterceptClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuideBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ui.loadImage
import app.ui.setLinearGradientColorRes

class HighPriceGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var binding: XpopupHighPriceGuideBinding? = null
    private var priceBean: HighPriceBean? = null
    /**
     * Period reported by the main pay button; a value of 36 also switches that button's label and
     * reveals the year card button.
     */
    private var period: Long = 0
    private var payType: Int = 1
    private var payClickListener: ((Long, Int) -> Unit)? = null
    private var pulseAnimator: AnimatorSet? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHighPriceGuideBinding.bind(popupImplView)
        updatePaySelection()
        refreshContent()

        binding?.let { binding ->
            binding.startPay.setLinearGradientColorRes(R.color.c_f9e4b7, R.color.c_f3cc8c)
            binding.startPayYearCard.setLinearGradientColorRes(R.color.c_f9e4b7, R.color.c_f3cc8c)
            binding.xpopupClose.setOnClickListener(this)
            binding.wxPayLayout.setOnClickListener(this)
            binding.aliPayLayout.setOnClickListener(this)
            binding.startPayYearCard.setOnClickListener(this)
            binding.startPayLifetimeCard.setOnClickListener(this)
            binding.startPay.setOnClickListener(this)
            // Started through post, so the pulse on the lifetime button begins after this setup
            // block has finished.
            binding.startPayLifetimeCard.post { startPulse(binding) }
        }
    }

    @InterceptClick
    override fun onClick(v: View?) {
        dispatchClick(v)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_high_price_guide
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        pulseAnimator?.cancel()
        pulseAnimator = null
        setOnStartPayClickListener(null)
    }

    fun setPriceData(priceBean: HighPriceBean, period: Long) {
        this.priceBean = priceBean
        this.period = period
        refreshContent()
    }

    fun setOnStartPayClickListener(listener: ((Long, Int) -> Unit)? = null) {
        this.payClickListener = listener
    }

    private fun dispatchClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> dismiss()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePaySelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePaySelection()
            }

            R.id.start_pay_year_card -> {
                // The year and lifetime clicks report the bean's own values instead of period, so
                // they rely on setPriceData having run first.
                payClickListener?.invoke(priceBean!!.year, payType)
            }

            R.id.start_pay_lifetime_card -> {
                payClickListener?.invoke(priceBean!!.lifelong, payType)
            }

            R.id.start_pay -> {
                // Uses the period given to setPriceData, or 0 if it was never set.
                payClickListener?.invoke(period, payType)
            }

            else -> Unit
        }
    }

    private fun updatePaySelection() {
        binding?.let {
            it.wxPayLayout.isSelected = payType == 1
            it.aliPayLayout.isSelected = payType == 2
        }
    }

    private fun refreshContent() {
        binding?.let { binding ->
            binding.guideImage.loadImage(priceBean?.image)
            // For example, a period of 36 gives the first label and a visible year card button.
            // Any other value, 0 included, gives the second label and hides that button.
            binding.startPay.text = if (period == 36L) {
                "继续开通季卡"
            } else {
                "继续开通年卡"
            }
            binding.startPayYearCard.visibility = if (period == 36L) View.VISIBLE else View.GONE
        }
    }

    private fun startPulse(binding: XpopupHighPriceGuideBinding) {
        pulseAnimator = AnimationHelper.startButtonAnimation(binding.startPayLifetimeCard)
    }
}
