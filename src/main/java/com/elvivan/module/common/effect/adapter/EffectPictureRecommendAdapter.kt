/*
 * Renders a mixed recommendation list in which each row is a picture-effect card, a special card
 * or a native express ad. The init block maps each view type to a layout, and convert picks a
 * render method from the holder's view type. Each render method gets its view binding through a
 * shared binding-function instance. Card images are scaled to a fixed card width, and ad rows
 * reuse their rendered view through the item's isRenderSuccess flag.
 */
package com.elvivan.module.common.effect.adapter

import javax.inject.Inject
import android.view.View
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EffectPictureRecommendADBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import app.core.AppPreferences
import app.ui.AdViewHelper
import app.ui.getDimension
import app.ui.loadImage
import viewbinding.getBinding

class EffectPictureRecommendAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<EffectPictureRecommendADBean, BaseViewHolder>() {

    // -6 / -7: picture effect items, -3: special item, -2: native ad item
    init {
        addItemType(-6, R.layout.item_change_face)
        addItemType(-7, R.layout.item_change_face)
        addItemType(-3, R.layout.item_change_face_special)
        addItemType(-2, R.layout.item_ad)
    }

    /**
     * Rows with no native ad or no express view get no ad content. A row that has already rendered
     * skips the SDK and re-attaches its stored view, so a recycled holder does not render the ad a
     * second time.
     */
    fun renderAd(holder: BaseViewHolder, item: EffectPictureRecommendADBean) {
        val ad = item.nativeAd ?: return
        if (ad.expressView == null) return
        val binding = holder.getBinding(AdBindingFunction.instance)
        if (item.isRenderSuccess) {
            // A View can have only one parent, so the express view is detached from any container
            // it was shown in before addView.
            AdViewHelper.removeFromParent(ad.expressView)
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(ad.expressView)
            return
        }
        // The listener and the dislike callback are set before render() below, so its outcome
        // reaches them. Success marks the row so later binds take the re-attach path above.
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                item.isRenderSuccess = true
                AdViewHelper.removeFromParent(ad.expressView)
                binding.contentLayout.removeAllViews()
                binding.contentLayout.addView(ad.expressView)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtils.e(msg)
                remove(item)
            }
        })
        if (ad.hasDislike()) {
            ad.setDislikeCallback(
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                AdDislikeCallback(binding, ad, this@EffectPictureRecommendAdapter, item)
            )
        }
        ad.render()
    }

    fun renderPictureItem(holder: BaseViewHolder, bean: EffectPictureBean?) {
        if (bean == null) return
        val binding = holder.getBinding(ChangeFaceBindingFunction.instance)
        val width = context.getDimension(me.charity.core.R.dimen.dp_170)
        // Keeps the source aspect ratio at the fixed card width: if the dimension resolves to 340
        // and the bean is 680 by 1020, scale is 2 and the height is 510.
        val scale = bean.width.toFloat() / width
        val height = bean.height / scale
        binding.faceImage.updateLayoutParams { this.height = height.toInt() }
        binding.faceImage.loadImage(bean.w_file)
        binding.faceName.run {
            visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = bean.title
        }
        // The time-free label shows only for free items when isSpecialChannel2 holds; otherwise
        // the VIP label shows. INVISIBLE rather than GONE keeps each label's space in the layout.
        if (bean.is_free && AppPreferences.isSpecialChannel2()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }

    fun renderSpecialItem(holder: BaseViewHolder, bean: ChangeQuaveDexBean?) {
        if (bean == null) return
        val binding = holder.getBinding(ChangeQuaveDexBindingFunction.instance)
        // Uses the same aspect-ratio height scaling as renderPictureItem.
        val width = context.getDimension(me.charity.core.R.dimen.dp_170)
        val scale = bean.width.toFloat() / width
        val height = bean.height / scale
        binding.faceImage.updateLayoutParams { this.height = height.toInt() }
        binding.faceImage.loadImage(bean.image_text)
    }

    override fun convert(holder: BaseViewHolder, item: EffectPictureRecommendADBean) {
        when (holder.itemViewType) {
            -6, -7 -> {
                renderPictureItem(holder, item.effectPictureBean)
            }

            -2 -> {
                renderAd(holder, item)
            }

            -3 -> {
                renderSpecialItem(holder, item.effectPictureSpecialBean)
            }
        }
    }
}
