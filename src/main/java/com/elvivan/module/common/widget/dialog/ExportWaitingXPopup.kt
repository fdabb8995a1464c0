/*
 * Shows a centered waiting popup during an export, with a message line, a percentage progress bar
 * and an optional native feed ad. The message may be set before or after the view is bound,
 * because setMessageContent stores it and F applies it once the binding exists. loadFeedAd
 * requests ads through GMFeedADManager and hands the first loaded ad dislike and render listeners
 * before rendering it. Only a successful render puts the ad's express view into the ad container.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.lxj.xpopup.core.CenterPopupView
import app.core.AppPreferences
import me.charity.core.R

class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until F binds the inflated layout, so every view update before then is skipped through
     * the safe calls.
     */
    private var binding: XpopupExportWaitingBinding? = null

    private var message = ""

    private var feedAd: GMNativeAd? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingBinding.bind(popupImplView)

        // Re-applies a message set before binding; an empty message keeps the layout's own text.
        if (message.isNotEmpty()) binding?.messageContent?.text = message
    }

    override fun onDestroy() {
        super.onDestroy()
        feedAd?.destroy()
        feedAd = null
    }

    fun loadFeedAd(activity: FragmentActivity) {
        // Returns before any manager is created when the feed ad preference is off, so the
        // container keeps its layout visibility.
        if (!AppPreferences.isFeedAdEnabled()) return
        val manager = GMFeedADManager(activity)
        manager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // Only the first ad of a non-empty list is shown; any further ads are ignored.
                if (ads.isEmpty()) return
                showFeedAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        // The dimension resource id itself, not a pixel value, is passed on to the manager.
        manager.loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_304)
    }

    private fun showFeedAd(activity: FragmentActivity, ad: GMNativeAd) {
        feedAd = ad
        ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onSelected(position: Int, value: String?) {
                // Hide the ad container once the user dislikes the ad
                binding?.adContainerView?.let { container ->
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
                ad.destroy()
                feedAd = null
            }

            override fun onCancel() {}

            override fun onRefuse() {}

            override fun onShow() {}
        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onRenderSuccess(width: Float, height: Float) {
                binding?.adContainerView?.let { container ->
                    container.visibility = View.VISIBLE
                    // Old views are cleared first, so a repeated render never stacks a second ad
                    // view in the container.
                    container.removeAllViews()
                    container.addView(ad.expressView)
                }
            }

            override fun onAdClick() {}

            override fun onAdShow() {}

            override fun onRenderFail(view: View, msg: String, code: Int) {}
        })
        ad.render()
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_export_waiting
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    fun setMessageContent(message: String) {
        this.message = message
        binding?.messageContent?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(per: Int) {
        binding?.exportProgress?.progress = per
        // The value is shown as given, with no clamping here. For example, 42 sets the bar to 42
        // and the label to 42%.
        binding?.progressNum?.text = "$per%"
    }
}
