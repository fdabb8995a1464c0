/*
 * Centered progress popup that can also show one feed ad in container b. loadAd checks a
 * preference flag, then requests ads through GMFeedADManager and passes the first result to
 * renderAd. renderAd registers dislike and render listeners before calling render. The ad view
 * enters b only on render success, and a dislike choice empties and hides b and destroys the ad.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.databinding.XpopupMakingBinding
import com.lxj.xpopup.core.CenterPopupView

import me.charity.core.R

import app.core.AppPreferences

class MakingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupMakingBinding? = null

    private var currentNativeAd: GMNativeAd? = null

    override fun getImplLayoutId(): Int = com.elvivan.module.common.R.layout.xpopup_making

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakingBinding.bind(popupImplView)
    }

    override fun onDestroy() {
        binding?.adContainerView?.removeAllViews()
        currentNativeAd?.destroy()
        currentNativeAd = null
        super.onDestroy()
    }

    /**
     * 渲染信息流广告
     */
    private fun renderAd(activity: FragmentActivity, nativeAd: GMNativeAd) {
        currentNativeAd = nativeAd
        // 设置dislike回调
        nativeAd.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?) {
                binding?.adContainerView?.let {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
                // The ad is destroyed after its view is removed, so b holds no view of a destroyed
                // ad.
                nativeAd.destroy()
                if (currentNativeAd === nativeAd) currentNativeAd = null
            }

            override fun onCancel() {}

            override fun onRefuse() {}
        })

        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}

            override fun onAdClick() {}

            override fun onRenderSuccess(width: Float, height: Float) {
                // Setting VISIBLE undoes a GONE left by an earlier dislike, and clearing first
                // keeps only this ad's view in b.
                binding?.adContainerView?.let { container ->
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    container.addView(nativeAd.expressView)
                }
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }
        })

        // 渲染广告
        nativeAd.render()
    }

    /**
     * 加载广告
     */
    fun loadAd(activity: FragmentActivity) {
        // When isDefaultADShow2 returns false, nothing is requested at all.
        if (!AppPreferences.isDefaultADShow2()) {
            return
        }

        // A new manager is created on every call, so each call issues its own request.
        val feedADManager = GMFeedADManager(activity)
        feedADManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // An empty list leaves the popup without an ad; only the first ad is rendered and
                // the rest are ignored.
                if (ads.isEmpty()) return
                renderAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {
            }
        })
        feedADManager.loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_304)
    }
}
