/*
 * Reacts to the dislike menu of an ad row in ChangeFaceRecommendAdapter, and is installed only
 * when that ad has a dislike option. Choosing a reason empties the row's container, destroys the
 * ad and removes its bean from the adapter. The other callbacks do nothing.
 */
package com.elvivan.module.common.face.adapter

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.databinding.ItemAdBinding

class RecommendAdDislikeCallback(private val binding: ItemAdBinding,
                                 private val ad: GMNativeAd,
                                 private val adapter: ChangeFaceRecommendAdapter,
                                 private val bean: ChangeFaceRecommendADBean)
    : GMDislikeCallback {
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
