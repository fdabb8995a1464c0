/*
 * Handles the dislike menu of an ad row in ChangeFaceAdapter. Picking a reason empties the row's
 * container, destroys the ad and removes its bean from the list. Showing, cancelling and refusing
 * do nothing.
 */
package com.elvivan.module.common.face.adapter

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.databinding.ItemAdBinding

class AdDislikeCallback(private val binding: ItemAdBinding,
                        private val ad: GMNativeAd,
                        private val adapter: ChangeFaceAdapter,
                        private val bean: ChangeFaceADBean)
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
