/*
 * Loads a single rewarded video ad that carries a user id and extra data, and frees it when the
 * owning activity is destroyed. Callers set the load callback and, optionally, the user info, then
 * call loadAd. If the mediation SDK config is already loaded, requestAd runs immediately;
 * otherwise configCallback triggers it later. requestAd reads all the stored fields at that
 * moment, so values set in between still apply. onDestroy destroys the ad, clears every stored
 * field and unregisters the config listener.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

/**
 * @description 这是穿山甲广告激励加载管理类
 */
class GMRewardADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * GMRewardAd 实例，需要应用维护生命周期
     */
    var rewardAd: GMRewardAd? = null
        private set
    /**
     * This is null until setUserInfo runs, and in that case the request carries no user id.
     */
    private var userId: String? = null
    /**
     * This is sent under the custom data key gromoreExtra, and it is null if setUserInfo was never
     * called.
     */
    private var extraData: String? = null
    /**
     * requestAd asserts this is non-null, so setLoadCallback must be called before the request is
     * sent.
     */
    private var loadCallback: GMRewardedAdLoadCallback? = null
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
     * 请求广告
     */
    private fun requestAd() {
        activity.run {
            rewardAd?.destroy()
            rewardAd = GMRewardAd(this, adUnitId)
            // The custom data map always has the gromoreExtra key, even when its value is null.
            val map = hashMapOf("gromoreExtra" to extraData)
            // 创建广告请求参数AdSlot,请求广告
            val adSlot = GMAdSlotRewardVideo.Builder().apply {
                setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                setOrientation(1)
                setUseSurfaceView(false)
                setBidNotify(true)
                // The user id sent here comes from setUserInfo as a decimal string.
                setUserID(userId)
                setCustomData(map)
            }.build()
            // 触发广告请求
            rewardAd!!.loadAd(adSlot, loadCallback!!)
        }
    }

    /**
     * 加载广告
     * @param adUnitId 广告位Id
     */
    fun loadAd(adUnitId: String) {
        // The unit id is stored first, so the deferred request started by configCallback uses it.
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
     * 设置广告加载监听器
     */
    fun setLoadCallback(rewardedAdLoadCallback: GMRewardedAdLoadCallback) {
        this.loadCallback = rewardedAdLoadCallback
    }

    /**
     * 设置用户信息
     * @param userId 用户Id
     * @param extraData 用户的额外数据
     */
    fun setUserInfo(userId: Long, extraData: String) {
        // The id is stored as text, so 42L becomes "42".
        this.userId = userId.toString()
        this.extraData = extraData
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Teardown also clears the user info, so a reused manager will not resend it.
        rewardAd?.destroy()
        activity = null
        userId = null
        extraData = null
        loadCallback = null
        // 移除监听
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        // 移除注册
        owner.lifecycle.removeObserver(this)
    }

}
