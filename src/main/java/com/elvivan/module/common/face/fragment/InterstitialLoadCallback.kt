/*
 * Ties interstitial loading to display for VideoFaceFragment: once the ad is cached, it asks the
 * fragment to show it. A plain load event is ignored, and a failure is only passed to l0_2.o as
 * text.
 */
package com.elvivan.module.common.face.fragment

import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

/**
 * 插屏广告缓存完成后展示插屏广告
 */
class InterstitialLoadCallback(private val fragment: VideoFaceFragment): GMInterstitialFullAdLoadCallback {
    override fun onInterstitialFullCached() {
        if (fragment.isAdded) {
            fragment.showInterstitialAd()
        }
    }

    override fun onInterstitialFullAdLoad() {}

    override fun onInterstitialFullLoadFail(adError: AdError) {
        LogUtils.e(adError.toString())
    }
}
