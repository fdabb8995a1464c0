/*
 * Binds one RecyclerView list that mixes face-template cards and native express ads. convert picks
 * a binder from the holder's view type: face cards read the nested ChangeFaceBean, and ad rows
 * read the bean's GMNativeAd. An ad is rendered only once. After that, the isRenderSuccess flag
 * stored on the bean makes later binds reattach the rendered express view instead of rendering
 * again. A failed render or a chosen dislike reason removes the bean from the list.
 */
package com.elvivan.module.common.face.adapter

import android.view.View
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ItemAdBinding
import com.elvivan.module.common.databinding.ItemChangeFaceBinding
import viewbinding.getBinding
import app.ui.AdViewHelper
import app.ui.getDimension
import app.ui.loadImage
import app.core.AppPreferences
import com.blankj.utilcode.util.LogUtils
import javax.inject.Inject

class ChangeFaceAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ChangeFaceADBean, BaseViewHolder>() {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Types -4 to -7 share one card layout and differ only in data; -2 is the single ad type.
        addItemType(-4, R.layout.item_change_face)
        addItemType(-5, R.layout.item_change_face)
        addItemType(-6, R.layout.item_change_face)
        addItemType(-7, R.layout.item_change_face)
        // 广告
        addItemType(-2, R.layout.item_ad)
    }

    private fun bindAdView(helper: BaseViewHolder, item: ChangeFaceADBean) {
        // 获取广告对象
        val adObject: GMNativeAd? = item.nativeAd
        // With no express view there is nothing to attach, so the holder is left untouched and
        // render is never called.
        if (adObject == null || adObject.expressView == null) return
        val binding = helper.getBinding<ItemAdBinding>(ItemAdBinding::bind)
        if (item.isRenderSuccess) {
            val expressView: View? = adObject.expressView
            // The express view may still sit in the container of a holder that showed it before. A
            // view can have only one parent, so it is detached before addView.
            AdViewHelper.removeFromParent(expressView)
            binding.contentLayout.let {
                it.removeAllViews()
                it.addView(adObject.expressView)
            }
            // Returning here skips a second listener, a second dislike callback and a second
            // render for an ad that is already shown.
            return
        } else {
            // 设置广告渲染回调
            adObject.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {}

                override fun onAdClick() {}

                override fun onRenderSuccess(p0: Float, p1: Float) {
                    // The flag lives on the bean rather than the holder, so every later bind of
                    // this item takes the early-return branch.
                    item.isRenderSuccess = true
                    val expressView: View? = adObject.expressView
                    AdViewHelper.removeFromParent(expressView)
                    binding.contentLayout.let {
                        it.removeAllViews()
                        it.addView(adObject.expressView)
                    }
                }

                override fun onRenderFail(adView: View, msg: String, code: Int) {
                    LogUtils.e(msg)
                    // 渲染失败，移除
                    this@ChangeFaceAdapter.remove(item)
                }
            })
        }
        // 设置关闭广告事件监听
        adObject.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), AdDislikeCallback(binding, adObject, this, item))
        // render runs only after the listener and dislike callback are set, so any result it
        // reports reaches them.
        adObject.render()
    }

    private fun bindFaceItem(helper: BaseViewHolder, item: ChangeFaceBean?) {
        if (item == null) return
        val binding = helper.getBinding<ItemChangeFaceBinding>(ItemChangeFaceBinding::bind)
        val dp170: Float = context.getDimension(me.charity.core.R.dimen.dp_170)
        // The image keeps its aspect ratio at the dp_170 width. For example, if dp_170 is 510 px
        // and the item is 1020×1500, widthScale is 2 and targetHeight is 750 px, truncated by
        // toInt.
        val widthScale: Float = item.width / dp170
        val targetHeight: Float = item.height / widthScale
        binding.faceImage.let {
            val layoutParams = it.layoutParams
            layoutParams.height = targetHeight.toInt()
            it.setLayoutParams(layoutParams)
            it.loadImage(item.w_file)
        }
        binding.faceName.let {
            val title: String? = item.title
            // A null or empty title collapses the name row with GONE.
            if (!title.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
                it.text = item.title
            } else {
                it.visibility = View.GONE
                it.text = item.title
            }
        }
        // The free label shows only when the item is free and isSpecialChannel2 is true. INVISIBLE
        // keeps the hidden label's space, so the card does not shift.
        if (item.is_free && AppPreferences.isSpecialChannel2()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChangeFaceADBean) {
        // Only -2 goes to the ad binder. Every other type binds changeFaceBean, and a null bean
        // leaves the card unbound.
        when (helper.itemViewType) {
            -2 -> {
                bindAdView(helper, item)
            }
            else -> {
                bindFaceItem(helper, item.changeFaceBean)
            }
        }
    }
}
