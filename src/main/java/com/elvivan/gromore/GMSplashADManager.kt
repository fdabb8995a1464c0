/*
 * Loads a single splash ad for an activity and releases it when that activity is destroyed. Unlike
 * the other managers, loadAd does not wait for the mediation SDK config; it builds the ad and
 * sends the request immediately. The splash listener and the load callback must be set before
 * loadAd, because both are read during that call. onDestroy logs the teardown, destroys the ad and
 * clears the listener, the callback and the activity reference.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

/**
 * @description 这是GM-Splash广告加载管理类
 */
class GMSplashADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * GMSplashAd 实例，需要应用维护生命周期
     */
    var splashAd: GMSplashAd? = null
        private set
    private var loadCallback: GMSplashAdLoadCallback? = null
    /**
     * The listener is attached to the ad inside loadAd, so setting it later has no effect on an ad
     * that has already been created.
     */
    private var splashListener: GMSplashAdListener? = null
    private var activity: FragmentActivity? = activity

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * 加载广告
     * @param adUnitId 广告位Id
     */
    fun loadAd(adUnitId: String) {
        activity.run {
            // Each call destroys the earlier splash ad and creates a new one.
            splashAd?.destroy()
            splashAd = GMSplashAd(this, adUnitId)
            splashAd!!.setAdSplashListener(splashListener)
            val adSlot = GMAdSlotSplash.Builder().apply {
                // The height leaves 134 dp free below the ad. For example, a 2340 px screen at
                // density 3.0 gives 2340 - 402 = 1938 px.
                setImageAdSize(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(134f)
                    // 请根据屏幕尺寸自行调整高度
                )
                setBidNotify(true)
                // Preloading is enabled and the ad is muted.
                setSplashPreLoad(true)
                setMuted(true)
                // The timeout is 3000 milliseconds, so the load gives up after three seconds.
                setTimeOut(3000)
            }.build()
            // 触发广告请求
            splashAd!!.loadAd(
                adSlot,
                PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_CODE_ID"),
                loadCallback
            )
        }
    }

    /**
     * 设置广告实例监听器
     */
    fun setSplashAdListener(splashAdListener: GMSplashAdListener) {
        this.splashListener = splashAdListener
    }

    /**
     * 设置广告加载监听器
     */
    fun setLoadCallback(splashAdLoadCallback: GMSplashAdLoadCallback) {
        this.loadCallback = splashAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.e("广告页面已销毁")
        // This manager has no config listener, so teardown only destroys the ad and clears its
        // references.
        splashAd?.destroy()
        activity = null
        loadCallback = null
        splashListener = null
        owner.lifecycle.removeObserver(this)
    }

}
