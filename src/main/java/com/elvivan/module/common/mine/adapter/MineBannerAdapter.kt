/*
 * Shows banner items, loading each item's image_text into the row's image view.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.BannerBean
import app.ui.loadImage

class MineBannerAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_mine_banner) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        holder.getView<AppCompatImageView>(R.id.banner_image).loadImage(item.image_text)
    }
}
