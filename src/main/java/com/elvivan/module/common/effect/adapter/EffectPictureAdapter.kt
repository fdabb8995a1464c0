/*
 * Binds a mixed list of picture cards and native express ads. convert routes each row by its view
 * type to the ad binder or the picture binder. An ad row shows its express view at once if it has
 * already rendered; otherwise it registers listeners and starts rendering. On render failure or a
 * dislike selection, the row is removed from the adapter. A picture row scales its image height to
 * keep the source aspect ratio at a fixed card width, and shows one of two labels.
 */
package com.elvivan.module.common.effect.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.core.AppPreferences
import app.ui.AdViewHelper
import app.ui.getDimension
import app.ui.loadImage
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemChangeFaceBinding
import javax.inject.Inject
import viewbinding.getBinding

class EffectPictureAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<EffectPictureADBean, BaseViewHolder>(null) {
    init {
        // -6 and -7 are picture items, -2 is a native ad item
        addItemType(-6, R.layout.item_change_face)
        addItemType(-7, R.layout.item_change_face)
        addItemType(-2, R.layout.item_ad)
    }

    private fun BaseViewHolder.bindAdView(item: EffectPictureADBean) {
        val mNativeAd = item.nativeAd
        // A row whose bean has no ad or no express view is left unbound, so the recycled holder
        // keeps whatever it showed before.
        if (null != mNativeAd && null != mNativeAd.expressView) {
            getBinding(ItemAdBinding::bind).apply {
                contentLayout.tag = item
                if (item.isRenderSuccess) {
                    // A View can have only one parent, so the express view is detached from any
                    // earlier holder before it is added here.
                    AdViewHelper.removeFromParent(mNativeAd.expressView)
                    contentLayout.removeAllViews()
                    contentLayout.addView(mNativeAd.expressView)
                } else {
                    mNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                        override fun onAdClick() {
                        }

                        override fun onAdShow() {
                        }

                        override fun onRenderFail(view: View, message: String, code: Int) {
                            com.blankj.utilcode.util.LogUtils.e(message)
                            // A failed render drops the whole row from the list rather than
                            // leaving an empty slot.
                            remove(item)
                        }

                        override fun onRenderSuccess(width: Float, height: Float) {
                            item.isRenderSuccess = true
                            if (contentLayout.tag !== item) return
                            AdViewHelper.removeFromParent(mNativeAd.expressView)
                            contentLayout.removeAllViews()
                            contentLayout.addView(mNativeAd.expressView)
                        }
                    })

                    mNativeAd.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                        override fun onCancel() {

                        }

                        override fun onRefuse() {
                        }

                        override fun onSelected(i: Int, p1: String?) {
                            contentLayout.removeAllViews()
                            mNativeAd.destroy()
                            remove(item)
                        }

                        override fun onShow() {
                        }

                    })
                    // Render starts only after both listeners are set, so the listeners are in
                    // place to receive its success or failure.
                    mNativeAd.render()

                }
            }
        }
    }

    private fun BaseViewHolder.bindPictureView(bean: EffectPictureBean?) {
        if (bean == null) return
        getBinding(ItemChangeFaceBinding::bind).apply {
            val horizontalSpace = context.getDimension(me.charity.core.R.dimen.dp_170)
            // With a 170dp width of 510px, a 1080×1920 picture gives scale 1080/510 ≈ 2.118 and
            // height 1920/2.118 ≈ 906px.
            val scale = bean.width.toFloat() / horizontalSpace
            val height = bean.height.toFloat() / scale
            faceImage.layoutParams = faceImage.layoutParams.apply {
                this.height = height.toInt()
            }
            faceImage.loadImage(bean.w_file)
            faceName.apply {
                isGone = bean.title.isNullOrEmpty()
                text = bean.title
            }
            // The free label appears only when the item is free and the special channel check
            // passes; otherwise the VIP label shows. isInvisible keeps the hidden label's space,
            // so the layout does not shift.
            if (bean.is_free && AppPreferences.isSpecialChannel2()) {
                labelTimeFree.isVisible = true
                labelVip.isInvisible = true
            } else {
                labelTimeFree.isInvisible = true
                labelVip.isVisible = true
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: EffectPictureADBean) {
        // The ad type is tested explicitly, and both picture types share the picture binder.
        if (holder.itemViewType == -2) {
            holder.bindAdView(item)
        } else {
            holder.bindPictureView(item.effectPictureBean)
        }
    }
}
