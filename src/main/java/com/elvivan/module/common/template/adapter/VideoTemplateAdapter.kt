/*
 * Binds a mixed list of video templates (view type -1) and feed ads (view type -2). Template cells
 * size their cover to a fixed column width and choose between a time-free label and a VIP label.
 * Ad cells render once, and the success is recorded on the item so that rebinds reattach the
 * existing view. Ads that fail to render, or that are disliked through VideoAdDislikeListener, are
 * removed from the list.
 */
package com.elvivan.module.common.template.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemVideoTemplateBinding
import javax.inject.Inject
import app.ui.AdViewHelper
import app.ui.getDimension
import app.ui.loadImage
import app.core.AppPreferences
import viewbinding.getBinding

class VideoTemplateAdapter @Inject constructor() :
	BaseMultiItemQuickAdapter<VideoTemplateADBean, BaseViewHolder>() {
	init {
		setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
		// -1 为视频模板，-2 为广告
		addItemType(-1, R.layout.item_video_template)
		addItemType(-2, R.layout.item_template_ad)
	}

	override fun convert(holder: BaseViewHolder, item: VideoTemplateADBean) {
		when (holder.itemViewType) {
			-1 -> bindVideoItem(holder, item.videoTemplateBean)
			-2 -> bindAdItem(holder, item)
		}
	}

	private fun bindAdItem(
		holder: BaseViewHolder,
		item: VideoTemplateADBean
	) {
		// A missing ad or express view leaves the ad cell blank.
		val nativeAd = item.nativeAd ?: return
		nativeAd.expressView ?: return
		holder.getBinding(ItemAdBinding::bind).run {
			// When the ad has already rendered, its view is passed through
			// AdViewHelper.destroyAdView and added to this cell, and the method returns before
			// rendering again.
			if (item.isRenderSuccess) {
				AdViewHelper.removeFromParent(nativeAd.expressView)
				contentLayout.removeAllViews()
				contentLayout.addView(nativeAd.expressView)
				return
			}
			nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
				override fun onAdShow() = Unit

				override fun onAdClick() = Unit

				override fun onRenderFail(view: View?, msg: String?, dialogBean: Int) {
					LogUtils.e(msg)
					// Removing the failed item keeps a blank ad slot out of the grid.
					this@VideoTemplateAdapter.remove(item)
				}

				override fun onRenderSuccess(width: Float, height: Float) {
					// Setting the flag makes later binds of this item take the reuse branch.
					item.isRenderSuccess = true
					AdViewHelper.removeFromParent(nativeAd.expressView)
					contentLayout.removeAllViews()
					contentLayout.addView(nativeAd.expressView)
				}
			})

			// The dislike handler is attached only when the ad offers dislike.
			if (nativeAd.hasDislike()) {
				nativeAd.setDislikeCallback(
					com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
					VideoAdDislikeListener(this, nativeAd, this@VideoTemplateAdapter, item)
				)
			}

			// render() comes after the listener is set, so its result reaches the listener.
			nativeAd.render()
		}
	}

	private fun bindVideoItem(holder: BaseViewHolder, item: VideoTemplateBean?) {
		item ?: return

		holder.getBinding(ItemVideoTemplateBinding::bind).run {
			// For example, if the dimension resolves to 500 px and the template is 720×1280, the
			// ratio is 1.44 and the cover height is about 888 px after truncation.
			val maxWidth = context.getDimension(me.charity.core.R.dimen.dp_170)
			val ratio = item.width / maxWidth
			val height = item.height / ratio

			with(templateImage) {
				val params = layoutParams
				params.height = height.toInt()
				layoutParams = params

				loadImage(item.image_text
				)
			}

			templateNameText.text = item.name
			templateDescText.text = item.description

			// The time-free label shows only when the template is free and isSpecialChannel2() is
			// true; otherwise the VIP label shows. INVISIBLE keeps the hidden label's space in the
			// layout.
			if (item.is_free() && AppPreferences.isSpecialChannel2()) {
				labelTimeFreeImage.visibility = View.VISIBLE
				labelVipImage.visibility = View.INVISIBLE
			} else {
				labelTimeFreeImage.visibility = View.INVISIBLE
				labelVipImage.visibility = View.VISIBLE
			}
		}
	}
}
