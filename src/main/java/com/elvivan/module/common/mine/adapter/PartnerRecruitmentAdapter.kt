/*
 * Shows one image per Int item, passing the value straight to loadImage.
 */
package com.elvivan.module.common.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import app.ui.loadImage

class PartnerRecruitmentAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_partner_recruitment) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<AppCompatImageView>(R.id.partner_image).loadImage(item)
    }
}
