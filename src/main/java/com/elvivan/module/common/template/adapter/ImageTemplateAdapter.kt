/*
 * Binds a mixed list of image templates and feed ads, using view type -1 for templates and -2 for
 * ads. Template cells scale their image height to a fixed column width. An ad cell renders its
 * native ad the first time it is bound. The render outcome is stored on the item, so later rebinds
 * reuse the view instead of rendering again. Ads that fail to render, or that the user dislikes
 * through AdDislikeListener, are removed from the adapter.
 */
package com.elvivan.module.common.template.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ImageTemplateADBean
import com.elvivan.module.common.bean.ImageTemplateBean
import com.elvivan.module.common.databinding.ItemAdBinding
import javax.inject.Inject
import me.charity.core.frame.RoundImageView
import app.ui.AdViewHelper
import app.ui.loadImage
import viewbinding.getBinding

class ImageTemplateAdapter @Inject constructor() :
	BaseMultiItemQuickAdapter<ImageTemplateADBean, BaseViewHolder>() {
	init {
		setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
		// -1 为图片模板，-2 为广告
		addItemType(-1, R.layout.item_image_template)
		addItemType(-2, R.layout.item_template_ad)
	}

	/**
	 * A view type other than -1 or -2 binds nothing.
	 */
	override fun convert(holder: BaseViewHolder, item: ImageTemplateADBean) {
		when (holder.itemViewType) {
			-1 -> {
				bindImageItem(holder, item.imageTemplateBean)
			}
			-2 -> {
				bindAdItem(holder, item)
			}
		}
	}

	private fun bindAdItem(
		holder: BaseViewHolder,
		item: ImageTemplateADBean
	) {
		// An item with no ad or no express view leaves the ad cell empty.
		val nativeAd = item.nativeAd ?: return
		nativeAd.expressView ?: return
		holder.getBinding(ItemAdBinding::bind).run {
			// On a rebind after a successful render, the existing express view goes through
			// AdViewHelper.destroyAdView and is re-added here, with no second render.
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
					// A failed ad is removed from the list so it does not leave an empty cell.
					this@ImageTemplateAdapter.remove(item)
				}

				override fun onRenderSuccess(width: Float, height: Float) {
					// The flag sends later binds of this item down the reuse path above.
					item.isRenderSuccess = true
					AdViewHelper.removeFromParent(nativeAd.expressView)
					contentLayout.removeAllViews()
					contentLayout.addView(nativeAd.expressView)
				}
			})

			// The dislike callback is registered only when the ad supports dislike.
			if (nativeAd.hasDislike()) {
				nativeAd.setDislikeCallback(
					com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
					AdDislikeListener(this, nativeAd, this@ImageTemplateAdapter, item)
				)
			}

			nativeAd.render()
		}
	}

	private fun bindImageItem(holder: BaseViewHolder, item: ImageTemplateBean?) {
		item ?: return
		with(holder.getView<RoundImageView>(R.id.template_image)) {
			// Height keeps the template's aspect ratio at the column width; for example, if the
			// dimension resolves to 500 px and the template is 1000×1500, the ratio is 2 and the
			// height is 750.
			val maxWidth = this@ImageTemplateAdapter.context.resources.getDimension(me.charity.core.R.dimen.dp_170)
			val ratio = item.width / maxWidth
			val height = item.height / ratio
			val params = layoutParams
			params.height = height.toInt()
			layoutParams = params
			loadImage(item.image_text
			)
		}

		holder.setText(R.id.template_name, item.name)
	}
}
