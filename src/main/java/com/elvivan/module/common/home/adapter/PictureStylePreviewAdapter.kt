/*
 * Shows style previews in a grid, each with an optional name label and a check mark, with one item
 * checked at a time. gridLayoutNum is fixed at construction and decides whether the preview image
 * gets a set height. selectItem moves the checked flag and rebinds the old and new rows with
 * CHECKED_PAYLOAD. The payload form of convert then toggles only the check view.
 */
package com.elvivan.module.common.home.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.getDimensionPixelSize
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PictureStyleBean
import com.elvivan.module.common.databinding.ItemPictureStylePreviewBinding
import viewbinding.getBinding

class PictureStylePreviewAdapter(private val gridLayoutNum: Int) :
    BaseQuickAdapter<PictureStyleBean, BaseViewHolder>(R.layout.item_picture_style_preview) {

    companion object {
        const val CHECKED_PAYLOAD = 100
    }

    /**
     * Starts at 0, so the first selectItem call clears item 0.
     */
    private var checkedPosition = 0

    fun selectItem(position: Int) {
        if (data.isEmpty()) return
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, CHECKED_PAYLOAD)
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        checkedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: PictureStyleBean) {
        with(holder.getBinding(ItemPictureStylePreviewBinding::bind)) {
            // A layout with 3 items uses a fixed preview height
            if (gridLayoutNum == 3) {
                // Any other gridLayoutNum keeps the height from the item layout.
                previewImage.layoutParams = previewImage.layoutParams.apply {
                    height = context.getDimensionPixelSize(me.charity.core.R.dimen.dp_98)
                }
            }
            styleNameText.text = item.previewName
            // Setting isVisible to false hides the label as GONE and frees its space, while
            // isInvisible on checkView keeps its space.
            styleNameText.isVisible =
                !item.previewName.isNullOrEmpty()
            checkView.isInvisible = !item.isChecked
            previewImage.loadImage(item.previewImage)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PictureStyleBean,
        payloads: List<Any>
    ) {
        // Unknown payloads are ignored, and the preview image is not reloaded.
        for (payload in payloads) {
            when (payload) {
                CHECKED_PAYLOAD -> {
                    holder.getBinding(ItemPictureStylePreviewBinding::bind).checkView.isInvisible =
                        !item.isChecked
                }
            }
        }
    }

}
