/*
 * Loads a single draw ad for an activity and ties its cleanup to that activity's lifecycle. The
 * constructor registers the manager as a lifecycle observer, so onDestroy later destroys the ad
 * and drops the activity, the callback and the config listener. Callers set the load callback and
 * then call loadAd. If the mediation SDK config is ready, the request goes out at once; otherwise
 * configCallback runs requestAd once the SDK reports the config as loaded.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw

/**
 * @description 这是GM-Draw广告加载管理类
 */
class GMDrawADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * GMUnifiedDrawAd 实例，需要应用维护生命周期
     */
    var drawAd: GMUnifiedDrawAd? = null
        /**
         * Only requestAd replaces the instance, so callers always read the one from the latest
         * request.
         */
        private set
    /**
     * This is read when the request is sent, so a request made before setLoadCallback passes null.
     */
    private var loadCallback: GMDrawAdLoadCallback? = null
    /**
     * Kept as a field because the deferred path reads it later; a second loadAd before the config
     * arrives overwrites it.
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
    fun loadAd(adUnitId: String?) {
        // This is stored before branching because both paths read the field, not the parameter.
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
            // Each request builds a new ad object and replaces the previous reference.
            drawAd = GMUnifiedDrawAd(this, adUnitId)
            // 创建Draw广告请求参数
            val adSlotDraw = GMAdSlotDraw.Builder().apply {
                // Uses the full screen size in pixels, for example 1080 by 2340 on such a device.
                setImageAdSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                setAdCount(1)
                setBidNotify(true)
            }.build()
            // 触发广告请求
            drawAd!!.loadAd(adSlotDraw, loadCallback)
        }
    }

    /**
     * 设置广告加载监听器
     */
    fun setLoadCallback(drawAdLoadCallback: GMDrawAdLoadCallback) {
        this.loadCallback = drawAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The ad is destroyed first, then the references are cleared and the config listener is
        // unregistered, so a late config notification cannot start a request after teardown.
        drawAd?.destroy()
        activity = null
        loadCallback = null
        // 移除监听
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        // 移除注册
        owner.lifecycle.removeObserver(this)
    }

}
