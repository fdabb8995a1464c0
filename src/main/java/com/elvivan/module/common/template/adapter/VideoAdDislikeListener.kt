/*
 * Dislike handler for ad cells in VideoTemplateAdapter. When the user selects a dislike option, it
 * empties the cell, destroys the ad and removes the item from the adapter.
 */
package com.elvivan.module.common.template.adapter

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.databinding.ItemAdBinding

class VideoAdDislikeListener(
	val holder: ItemAdBinding,
	val nativeAd: GMNativeAd,
	val adapter: VideoTemplateAdapter,
	val dialogBean: VideoTemplateADBean
) : GMDislikeCallback {
	override fun onShow() = Unit

	override fun onSelected(position: Int, value: String?) {
		// The views are cleared before the ad is destroyed, so the cell never keeps a destroyed ad
		// view.
		holder.contentLayout.removeAllViews()
		nativeAd.destroy()
		adapter.remove(dialogBean)
	}

	override fun onCancel() = Unit

	override fun onRefuse() = Unit
}
