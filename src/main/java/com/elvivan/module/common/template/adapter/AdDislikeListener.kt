/*
 * Dislike handler for ad cells in ImageTemplateAdapter. When the user picks a dislike option, it
 * clears the cell, destroys the ad and removes the item from the adapter.
 */
package com.elvivan.module.common.template.adapter

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.ImageTemplateADBean
import com.elvivan.module.common.databinding.ItemAdBinding

class AdDislikeListener(
	val holder: ItemAdBinding,
	val nativeAd: GMNativeAd,
	val adapter: ImageTemplateAdapter,
	val dialogBean: ImageTemplateADBean
) : GMDislikeCallback {
	override fun onShow() = Unit

	override fun onSelected(position: Int, value: String?) {
		// The views are cleared before the ad is destroyed, so the cell never holds a destroyed ad
		// view.
		holder.contentLayout.removeAllViews()
		nativeAd.destroy()
		adapter.remove(dialogBean)
	}

	override fun onCancel() = Unit

	override fun onRefuse() = Unit
}
