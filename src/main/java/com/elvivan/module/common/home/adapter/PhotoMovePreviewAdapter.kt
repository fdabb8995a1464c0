/*
 * Shows photo previews in which one item at a time carries a check mark. selectItem moves the
 * checked flag inside data and rebinds the old and new rows with CHECKED_PAYLOAD, so the payload
 * form of convert toggles only the check view and leaves the image alone.
 */
package com.elvivan.module.common.home.adapter

import androidx.core.view.isInvisible
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PhotoMoveBean
import com.elvivan.module.common.databinding.ItemPhotoMoveBinding
import javax.inject.Inject
import viewbinding.getBinding

class PhotoMovePreviewAdapter @Inject constructor() :
    BaseQuickAdapter<PhotoMoveBean, BaseViewHolder>(R.layout.item_photo_move) {

    companion object {
        const val CHECKED_PAYLOAD = 100
    }

    /**
     * Starts at 0, so item 0 counts as checked until selectItem moves it.
     */
    private var checkedPosition = 0

    fun selectItem(position: Int) {
        if (data.isEmpty()) return
        // Example: with checkedPosition 0, selectItem(3) clears item 0, sets item 3 and stores 3;
        // selecting the same position clears and then sets it again, so it stays checked.
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, CHECKED_PAYLOAD)
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        checkedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: PhotoMoveBean) {
        with(holder.getBinding(ItemPhotoMoveBinding::bind)) {
            checkView.isInvisible = !item.isChecked
            previewImage.loadImage(item.image)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PhotoMoveBean,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            when (payload) {
                CHECKED_PAYLOAD -> {
                    holder.getBinding(ItemPhotoMoveBinding::bind).checkView.isInvisible =
                        !item.isChecked
                }
            }
        }
    }

}
