/*
 * Binds local media items in a picker grid, each showing a thumbnail, a check mark and a duration
 * label that is visible only for videos. A partial rebind carrying MATERIAL_CHECK_PAYLOAD updates
 * only the check mark, so a selection change does not reload the thumbnail.
 */
package com.elvivan.module.common.template.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import app.ui.loadImage
import app.core.TimeFormatter

class MaterialListAdapter @Inject constructor() :
	BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_material) {
	init {
		setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
	}

	override fun convert(holder: BaseViewHolder, item: LocalMedia) {
		holder.getView<AppCompatImageView>(R.id.material_image).run {
			loadImage(item.path
			)
		}
		// The duration text is set for every item, but it is shown only when the MIME type is a
		// video.
		holder
			.setVisible(R.id.item_checked, item.isChecked)
			.setVisible(R.id.video_duration, PictureMimeType.isHasVideo(item.mimeType))
			.setText(R.id.video_duration, TimeFormatter.formatMillis(item.duration))
	}

	/**
	 * Only Int payloads equal to MATERIAL_CHECK_PAYLOAD are handled; any other payload leaves the
	 * cell unchanged.
	 */
	override fun convert(holder: BaseViewHolder, item: LocalMedia, payloads: List<Any>) {
		payloads.forEach {
			if (it is Int && it == MATERIAL_CHECK_PAYLOAD) {
				holder.setVisible(R.id.item_checked, item.isChecked)
			}
		}
	}

	companion object {
		/**
		 * Callers must pass this exact value as the change payload to trigger the check-only
		 * refresh.
		 */
		const val MATERIAL_CHECK_PAYLOAD = 100
	}
}
