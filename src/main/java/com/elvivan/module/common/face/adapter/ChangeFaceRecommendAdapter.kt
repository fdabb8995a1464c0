/*
 * Binds a recommendation list that mixes face cards, special-topic cards and native express ads
 * over ChangeFaceRecommendADBean. convert routes by view type to one of three binders, and each
 * binder reads a different field of the bean. An ad renders once, and the bean's isRenderSuccess
 * flag makes later binds reuse the rendered view. A failed render or a chosen dislike reason
 * removes the bean. Both card binders size their image from the dp_170 width before loading it.
 */
package com.elvivan.module.common.face.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemChangeFaceBinding
import com.elvivan.module.common.databinding.ItemChangeQuaveDexBinding
import viewbinding.getBinding
import app.ui.AdViewHelper
import app.ui.getDimension
import app.ui.loadImage
import app.core.AppPreferences
import javax.inject.Inject

class ChangeFaceRecommendAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ChangeFaceRecommendADBean, BaseViewHolder>() {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        addItemType(-4, R.layout.item_change_face)
        addItemType(-5, R.layout.item_change_face)
        addItemType(-6, R.layout.item_change_face)
        addItemType(-7, R.layout.item_change_face)
        // 专题
        addItemType(-3, R.layout.item_change_face_special)
        // 广告
        addItemType(-2, R.layout.item_ad)
    }

    private fun bindAdView(helper: BaseViewHolder, item: ChangeFaceRecommendADBean) {
        // 获取广告对象
        val adObject: GMNativeAd? = item.nativeAd
        // An ad without an express view binds nothing and is never rendered.
        if (adObject == null || adObject.expressView == null) return
        val binding = helper.getBinding<ItemAdBinding>(ItemAdBinding::bind)
        if (item.isRenderSuccess) {
            val expressView: View? = adObject.expressView
            // The rendered view may still belong to a recycled holder's container. It must lose
            // that parent before addView.
            AdViewHelper.removeFromParent(expressView)
            binding.contentLayout.let {
                it.removeAllViews()
                it.addView(adObject.expressView)
            }
            // Returning skips re-registering callbacks and skips a second render.
            return
        } else {
            adObject.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {}

                override fun onAdClick() {}

                override fun onRenderSuccess(p0: Float, p1: Float) {
                    // Marking the bean makes every later bind take the reuse branch above.
                    item.isRenderSuccess = true
                    val expressView: View? = adObject.expressView
                    AdViewHelper.removeFromParent(expressView)
                    binding.contentLayout.let {
                        it.removeAllViews()
                        it.addView(adObject.expressView)
                    }
                }

                // Removing the bean drops the row, so no empty container stays in the list.
                override fun onRenderFail(adView: View?, msg: String?, code: Int) {
                    LogUtils.e(msg)
                    // 渲染失败，移除
                    this@ChangeFaceRecommendAdapter.remove(item)
                }
            })
        }
        // Unlike ChangeFaceAdapter, the dislike callback is installed only when the ad reports a
        // dislike option.
        if (adObject.hasDislike()) {
            // 设置关闭广告事件监听
            adObject.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), RecommendAdDislikeCallback(binding, adObject, this, item))
        }
        // render comes last so that the listener and dislike callback are already in place for its
        // result.
        adObject.render()
    }

    private fun bindFaceItem(helper: BaseViewHolder, item: ChangeFaceBean?) {
        if (item == null) return
        val binding = helper.getBinding<ItemChangeFaceBinding>(ItemChangeFaceBinding::bind)
        val dp170: Float = context.getDimension(me.charity.core.R.dimen.dp_170)
        val widthScale: Float = item.width / dp170
        // For example, if dp_170 is 510 px and the item is 680×900, widthScale is 4/3 and
        // targetHeight is 675 px.
        val targetHeight: Float = item.height / widthScale
        binding.faceImage.let {
            val layoutParams = it.layoutParams
            layoutParams.height = targetHeight.toInt()
            it.setLayoutParams(layoutParams)
            it.loadImage(item.w_file)
        }
        binding.faceName.let {
            val title: String? = item.title
            // A null or empty title hides the name row with GONE, which leaves only the image.
            if (!title.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
                it.text = item.title
            } else {
                it.visibility = View.GONE
                it.text = item.title
            }
        }
        // The free label needs both is_free and isSpecialChannel2; otherwise the VIP label shows.
        // INVISIBLE keeps the layout from shifting.
        if (item.is_free && AppPreferences.isSpecialChannel2()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }

    private fun bindSpecialItem(helper: BaseViewHolder, item: ChangeQuaveDexBean?) {
        if (item == null) return
        val binding = helper.getBinding<ItemChangeQuaveDexBinding>(ItemChangeQuaveDexBinding::bind)
        val dp170: Float = context.getDimension(me.charity.core.R.dimen.dp_170)
        val widthScale = item.width / dp170
        // Special cards scale the same way as face cards, but they have no title or labels and
        // load only image_text.
        val targetHeight = item.height / widthScale
        binding.faceImage.let {
            val layoutParams = it.layoutParams
            layoutParams.height = targetHeight.toInt()
            it.layoutParams = layoutParams
        }
        binding.faceImage.loadImage(item.image_text)
    }

    override fun convert(helper: BaseViewHolder, item: ChangeFaceRecommendADBean) {
        // View types outside -2 to -7 match no branch and bind nothing. A null nested bean makes
        // its binder return early.
        when (helper.itemViewType) {
            -3 -> {
                bindSpecialItem(helper, item.changeQuaveDexBean)
            }
            -4, -5, -6, -7 -> {
                bindFaceItem(helper, item.changeFaceBean)
            }
            -2 -> {
                bindAdView(helper, item)
            }
        }
    }
}
