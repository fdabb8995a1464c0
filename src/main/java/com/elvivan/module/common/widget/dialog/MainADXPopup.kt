/*
 * Centered popup that hosts a native ad view supplied by the caller. showNativeAd swaps the ad's
 * express view into container b, and onDismiss empties b so the view is not kept after the popup
 * closes.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMainAdBinding
import com.lxj.xpopup.core.CenterPopupView

class MainADXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupMainAdBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMainAdBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.xpopup_main_ad

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    override fun onDismiss() {
        super.onDismiss()
        binding?.adContainerView?.removeAllViews()
    }

    /**
     * 显示广告
     */
    fun showNativeAd(nativeAd: GMNativeAd) {
        // Before onCreate the binding is null and the call does nothing; clearing first keeps at
        // most one ad view in b.
        binding?.let { binding ->
            binding.adContainerView.removeAllViews()
            binding.adContainerView.addView(nativeAd.expressView)
        }
    }
}
