/*
 * Feeds CarouselTextBean items to a banner view, where each page shows only the item's content
 * text.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {

    /**
     * Every view type uses this same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_carousel_text_banner
    }

    override fun bindData(
        holder: BaseViewHolder<CarouselTextBean>,
        data: CarouselTextBean,
        position: Int,
        pageSize: Int
    ) {
        // tip_content is looked up again in the page's view on each bind.
        val tips = holder.findViewById<AppCompatTextView>(R.id.tip_content)
        tips.text = data.content
    }
}
