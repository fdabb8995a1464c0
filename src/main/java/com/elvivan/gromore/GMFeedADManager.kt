/*
 * Loads a single feed (native) ad at a width chosen by the caller, and releases it when the owning
 * activity is destroyed. loadAd resolves the width to dp and stores the unit id. It then sends the
 * request at once if the mediation SDK config is ready, or registers configCallback so that
 * requestAd runs later. Both paths read the same stored width and unit id. onDestroy undoes
 * everything: it destroys the ad, clears the activity and callback, unregisters the config
 * listener and removes the observer.
 */
package com.elvivan.gromore

import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

/**
 * @description 这是GM-Feed广告加载管理类
 */
class GMFeedADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * GMUnifiedNativeAd 实例，需要应用维护生命周期
     */
    var feedAd: GMUnifiedNativeAd? = null
        private set
    /**
     * This must be set before the request goes out; otherwise a null callback is passed to the ad.
     */
    private var loadCallback: GMNativeAdLoadCallback? = null
    private var adUnitId: String? = null
    /**
     * The width is in dp and stays 0 until loadAd computes it.
     */
    private var imageWidth = 0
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
     * 请求广告
     */
    private fun requestAd() {
        activity.run {
            // A fresh ad object replaces any earlier one on every request.
            feedAd = GMUnifiedNativeAd(this, adUnitId)
            // 请求广告，调用feed广告加载接口
            val adSlotNative = GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(imageWidth, 0).setMuted(true).setVolume(0f).setAdCount(1)
                .setBidNotify(true).build()
            // 触发广告请求
            feedAd!!.loadAd(adSlotNative, loadCallback)
        }
    }

    /**
     * 加载广告
     * @param adUnitId 广告位Id
     * @param widthId 广告展示宽度尺寸Id
     */
    fun loadAd(adUnitId: String, @DimenRes widthId: Int) {
        this.adUnitId = adUnitId
        // A widthId of 0 means the full screen width. For example, 1080 px at density 3.0 becomes
        // 360 dp.
        val imgWidth = if (widthId == 0) {
            ScreenUtils.getScreenWidth().toFloat()
        } else {
            // getDimension returns pixels for the dimension resource, which is converted to dp
            // below.
            activity!!.resources.getDimension(widthId)
        }
        // The width is computed before the config check, so the immediate and deferred requests
        // use the same value.
        imageWidth = ConvertUtils.px2dp(imgWidth)
        // If the config is not ready yet, the request waits for configCallback instead of being
        // sent now.
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 配置加载完成再执行
            requestAd()
        } else {
            // 注册配置监听
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * 设置广告加载监听器
     */
    fun setLoadCallback(nativeAdLoadCallback: GMNativeAdLoadCallback) {
        this.loadCallback = nativeAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The ad is released before the references are dropped, and the config listener is removed
        // so it cannot fire requestAd afterwards.
        feedAd?.destroy()
        activity = null
        loadCallback = null
        // 移除监听
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        // 移除注册
        owner.lifecycle.removeObserver(this)
    }

}
