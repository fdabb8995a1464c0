/*
 * Loads a single full-screen interstitial ad for an activity and cleans it up when that activity
 * is destroyed. The constructor subscribes to the activity lifecycle. loadAd stores the unit id
 * and either calls requestAd at once, when the mediation SDK config is loaded, or waits for
 * configCallback. requestAd builds a muted slot with a fixed image size and hands it to a new ad
 * object together with the stored callback. onDestroy destroys the ad, clears the references and
 * unregisters the config listener.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

/**
 * @description 这是GM-Interstitial广告加载管理类
 */
class GMInterstitialFullADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * GMInterstitialFullAd 实例，需要应用维护生命周期
     */
    var interstitialAd: GMInterstitialFullAd? = null
        private set
    /**
     * Read when the request is sent, so setLoadCallback should be called before loadAd.
     */
    private var loadCallback: GMInterstitialFullAdLoadCallback? = null
    /**
     * Held so that a deferred request started by configCallback still knows which unit to load.
     */
    private var adUnitId: String? = null
    private var activity: FragmentActivity? = activity

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * 配置加载监听器，请确保配置加载成功后再加载广告
     */
    private val configCallback = GMSettingConfigCallback {
        // 配置加载完成再加载广告
        requestAd()
    }

    /**
     * 加载广告
     * @param adUnitId 广告位Id
     */
    fun loadAd(adUnitId: String) {
        // This is saved before the branch because requestAd reads the field rather than a
        // parameter.
        this.adUnitId = adUnitId
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 配置加载完成再执行
            requestAd()
        } else {
            // 注册配置监听
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * 请求广告
     */
    private fun requestAd() {
        activity.run {
            // Every request replaces the earlier ad reference with a new object.
            interstitialAd?.destroy()
            interstitialAd = GMInterstitialFullAd(this, adUnitId)
            // 创建广告请求参数AdSlot,请求广告
            val adSlot = GMAdSlotInterstitialFull.Builder().apply {
                setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                // The requested image size is fixed at 600 by 600 and does not depend on the
                // screen.
                setImageAdSize(600, 600)
                // The ad is muted and the volume is set to zero, so it starts silent.
                setMuted(true)
                setVolume(0f)
                setOrientation(1)
                setBidNotify(true)
            }.build()
            // 触发广告请求
            interstitialAd!!.loadAd(adSlot, loadCallback)
        }
    }

    /**
     * 设置广告加载监听器
     */
    fun setLoadCallback(interstitialFullAdLoadCallback: GMInterstitialFullAdLoadCallback) {
        this.loadCallback = interstitialFullAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The ad is destroyed before the activity and callback are cleared.
        interstitialAd?.destroy()
        activity = null
        loadCallback = null
        // 移除监听
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        // 移除注册
        owner.lifecycle.removeObserver(this)
    }

}
