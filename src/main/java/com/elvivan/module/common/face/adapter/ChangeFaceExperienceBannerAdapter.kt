/*
 * Feeds CarouselTextBean items to a banner, and each page shows its item's content text in
 * tip_content. Every view type maps to the same tip layout, so all pages look alike.
 */
package com.elvivan.module.common.face.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ChangeFaceExperienceBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_change_face_experience_tip_banner
    }

    override fun bindData(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        holder.findViewById<AppCompatTextView>(R.id.tip_content).text = data.content
    }
}
