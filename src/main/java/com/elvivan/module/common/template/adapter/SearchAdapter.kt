/*
 * Binds video-template search results, showing the image scaled to the column width, the name and
 * the description.
 */
package com.elvivan.module.common.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateBean
import javax.inject.Inject
import me.charity.core.frame.RoundImageView
import app.ui.loadImage

class SearchAdapter @Inject constructor()
	: BaseQuickAdapter<VideoTemplateBean, BaseViewHolder>(R.layout.item_video_template) {
	override fun convert(holder: BaseViewHolder, item: VideoTemplateBean) {
		with(holder.getView<RoundImageView>(R.id.template_image)) {
			// Height follows the template's aspect ratio; for example, if the dimension resolves
			// to 400 px and the template is 800×1200, the ratio is 2 and the height is 600.
			val maxWidth = this@SearchAdapter.context.resources.getDimension(me.charity.core.R.dimen.dp_170)
			val ratio = item.width / maxWidth
			val height = item.height / ratio
			val params = layoutParams
			params.height = height.toInt()
			layoutParams = params
			loadImage(item.image_text
			)
		}

		holder.setText(R.id.template_name, item.name)
		holder.setText(R.id.template_desc, item.description)
	}
}
