/*
 * Feeds an endless image carousel: getItemCount reports Int.MAX_VALUE, while getItem and
 * getItemViewType fold each position back onto the data list with a modulo. The list therefore
 * repeats in order, and each row only loads its item's image.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextImageBean
import app.ui.loadImage

class VIPRotationImageAdapter(carouselTextImageBeanList: MutableList<CarouselTextImageBean>) :
    BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(
        R.layout.item_vip_rotation_image,
        carouselTextImageBeanList
    ) {

    override fun getItemViewType(position: Int): Int {
        val i = headerLayoutCount + data.size
        // The position is reduced modulo W() plus the data size when that sum is positive. With a
        // sum of 3, position 7 becomes 1.
        return super.getItemViewType(if (i > 0) position % i else position)
    }

    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        val image = holder.getView<AppCompatImageView>(R.id.rotation_image)
        image.loadImage(item.image)
    }

    override fun getItemCount(): Int {
        // This very large count lets the carousel keep scrolling without reaching an end.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItem(position: Int): CarouselTextImageBean {
        // This wraps the position onto the list. With three items, position 5 maps to index 2.
        val key = position % data.size
        return data[key]
    }
}
