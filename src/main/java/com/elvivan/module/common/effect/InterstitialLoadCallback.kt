/*
 * Reacts to the loading of the interstitial ad requested by EffectAvatarFragment: only the cached
 * event shows the ad, a completed load alone does nothing, and a failure passes the error's string
 * form to l0_2.o.
 */
package com.elvivan.module.common.effect

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.blankj.utilcode.util.LogUtils

class InterstitialLoadCallback(val fragment: EffectAvatarFragment) : GMInterstitialFullAdLoadCallback {
    override fun onInterstitialFullAdLoad() {
    }

    override fun onInterstitialFullCached() {
        if (fragment.isAdded) {
            fragment.showInterstitialAd()
        }
    }

    override fun onInterstitialFullLoadFail(adError: AdError) {
        LogUtils.e("$adError")
    }
}
