/*
 * Shows collected video templates with a cover sized to the template's aspect ratio, plus its name
 * and description.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateBean
import me.charity.core.frame.RoundImageView
import app.ui.loadImage

class MyCollectionVideoTemplateAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<VideoTemplateBean, BaseViewHolder>(R.layout.item_my_collection_video_template) {
    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean) {
        val templateImage = holder.getView<RoundImageView>(R.id.template_image)
        // getDimension returns float pixels, so the ratio and height are floats until toInt
        // truncates them. For example, width 1000, height 1500 and 340 px give a ratio of about
        // 2.94 and a height of 510.
        val dp250 = context.resources.getDimension(me.charity.core.R.dimen.dp_170)
        val ratio = item.width / dp250
        val heightPX = item.height / ratio
        val params = templateImage.layoutParams
        params.height = heightPX.toInt()
        templateImage.layoutParams = params
        templateImage.loadImage(item.image_text)
        holder.setText(R.id.template_name, item.name)
        holder.setText(R.id.template_desc, item.description)
    }
}
