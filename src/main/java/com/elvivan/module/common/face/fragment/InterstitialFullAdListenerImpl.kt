/*
 * Provides an interstitial ad listener whose callbacks all do nothing. Showing an ad therefore has
 * no follow-up in the app on open, click, close, failure, reward or video events.
 */
package com.elvivan.module.common.face.fragment

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

class InterstitialFullAdListenerImpl : GMInterstitialFullAdListener {
    override fun onAdLeftApplication() {}

    override fun onAdOpened() {}

    override fun onInterstitialFullClick() {
    }

    override fun onInterstitialFullClosed() {
    }

    override fun onInterstitialFullShow() {}

    override fun onInterstitialFullShowFail(adError: AdError) {}

    override fun onRewardVerify(rewardItem: RewardItem) {}

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}

    override fun onVideoError() {}
}
