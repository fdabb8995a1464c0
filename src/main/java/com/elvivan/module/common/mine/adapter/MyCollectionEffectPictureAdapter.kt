/*
 * Shows collected effect pictures in cells whose height follows each picture's aspect ratio, with
 * a name and a free or VIP label.
 */
package com.elvivan.module.common.mine.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.databinding.ItemChangeFaceBinding
import app.core.AppPreferences
import app.ui.getDimension
import app.ui.loadImage
import viewbinding.getBinding

class MyCollectionEffectPictureAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<EffectPictureBean, BaseViewHolder>(R.layout.item_change_face) {


    override fun convert(holder: BaseViewHolder, item: EffectPictureBean) {
        val binding = holder.getBinding(ItemChangeFaceBinding::bind)
        val dp250 =
            context.getDimension(me.charity.core.R.dimen.dp_170)
        // The height is the item height divided by width/dimension. For example, with width 680,
        // height 1000 and a 340 px dimension, the ratio is 2 and the height is 500 px.
        val ratio = item.width / dp250
        val heightPX = item.height / ratio
        val faceImage = binding.faceImage
        val params = faceImage.layoutParams
        params.height = heightPX.toInt()
        faceImage.layoutParams = params
        faceImage.loadImage(item.w_file)
        binding.faceName.apply {
            // An empty or null title hides the name view entirely.
            isVisible = !item.title.isNullOrEmpty()
            text = item.title
        }
        // Both labels are set in each branch, so recycled rows never keep the previous item's
        // label. The time-free label shows only for free items on the channel where
        // isSpecialChannel2 is true.
        if (item.is_free && AppPreferences.isSpecialChannel2()) {
            binding.labelTimeFree.isVisible = true
            binding.labelVip.isInvisible = true
        } else {
            binding.labelTimeFree.isInvisible = true
            binding.labelVip.isVisible = true
        }
    }
}
