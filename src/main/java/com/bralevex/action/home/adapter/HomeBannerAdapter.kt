/*
 * Renders every banner page from a single item layout and loads the page's image from the bean's
 * image_text field, ignoring position and page count.
 */
package com.bralevex.action.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bralevex.action.R
import com.elvivan.module.common.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.ui.loadImage

/**
 * 首页轮播适配器
 *
 */
class HomeBannerAdapter() : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<AppCompatImageView>(R.id.banner_image)
        // The image is looked up by id on each bind rather than cached, so the layout must contain
        // banner_image.
        imageView.loadImage(data.image_text)
    }
}
