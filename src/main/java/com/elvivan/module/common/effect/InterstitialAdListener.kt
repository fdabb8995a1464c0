/*
 * Receives the interstitial ad's display events: opening, clicks, failure to show, closing, reward
 * and video progress. Every callback has an empty body, so showing an ad through
 * showInterstitialAd sets off no further action here.
 */
package com.elvivan.module.common.effect

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

class InterstitialAdListener : GMInterstitialFullAdListener {
    override fun onAdOpened() {
    }

    override fun onAdLeftApplication() {
    }

    override fun onInterstitialFullClick() {
    }

    override fun onInterstitialFullShowFail(adError: AdError) {
    }

    override fun onInterstitialFullClosed() {
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
    }

    override fun onVideoComplete() {
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoError() {
    }

    override fun onInterstitialFullShow() {
    }
}
