/*
 * Handles the dislike menu of an ad row, where only choosing a reason acts: it clears the row's
 * container, destroys the ad and passes the row's bean to the adapter's A0. The other callbacks do
 * nothing.
 */
package com.elvivan.module.common.effect.adapter

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.EffectPictureRecommendADBean
import com.elvivan.module.common.databinding.ItemAdBinding

class AdDislikeCallback(
    private val binding: ItemAdBinding,
    private val ad: GMNativeAd,
    private val adapter: EffectPictureRecommendAdapter,
    private val bean: EffectPictureRecommendADBean
) : GMDislikeCallback {
    override fun onShow() {
    }

    override fun onSelected(position: Int, value: String?) {
        binding.contentLayout.removeAllViews()
        ad.destroy()
        adapter.remove(bean)
    }

    override fun onCancel() {
    }

    override fun onRefuse() {
    }

}
