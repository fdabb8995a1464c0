/*
 * Shows collected face-change items, scaling each cell's image height to the item's width/height
 * proportion and marking it with a free or VIP label.
 */
package com.elvivan.module.common.mine.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ItemChangeFaceBinding
import app.core.AppPreferences
import app.ui.getDimension
import app.ui.loadImage
import viewbinding.getBinding

class MyCollectionFaceAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<ChangeFaceBean, BaseViewHolder>(R.layout.item_change_face) {
    override fun convert(holder: BaseViewHolder, item: ChangeFaceBean) {
        val binding = holder.getBinding(ItemChangeFaceBinding::bind)
        val dp250 =
            context.getDimension(me.charity.core.R.dimen.dp_170)
        // Scales the item height by the fixed dimension over the item width. For example, with
        // width 680, height 1000 and a 340 px dimension, the ratio is 2 and the cell is 500 px
        // tall.
        val ratio = item.width / dp250
        val heightPX = item.height / ratio
        val faceImage = binding.faceImage
        val params = faceImage.layoutParams
        params.height = heightPX.toInt()
        faceImage.layoutParams = params
        faceImage.loadImage(item.w_file)
        binding.faceName.apply {
            isVisible = !item.title.isNullOrEmpty()
            text = item.title
        }
        // Free items on the isSpecialChannel2 channel show the time-free label; all others show
        // the VIP label. Both views are set each time because rows are reused.
        if (item.is_free && AppPreferences.isSpecialChannel2()) {
            binding.labelTimeFree.isVisible = true
            binding.labelVip.isInvisible = true
        } else {
            binding.labelTimeFree.isInvisible = true
            binding.labelVip.isVisible = true
        }
    }
}
