/*
 * Shows result style previews, each with a check mark and a lock badge. Only one item is checked
 * at a time: selectItem moves the flag and rebinds the old and new rows with CHECKED_PAYLOAD.
 * unlockItem and unlockAll clear isLocked and rebind with LOCKED_PAYLOAD. The payload form of
 * convert updates only the matching view, so the preview image is not loaded again. getCheckedItem
 * and getCheckedPosition read the position that selectItem last stored.
 */
package com.elvivan.module.common.home.adapter

import androidx.core.view.isInvisible
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PictureMakeResultStyleBean
import com.elvivan.module.common.databinding.ItemPictureMakeResultBinding
import javax.inject.Inject
import viewbinding.getBinding

class PictureMakeResultAdapter @Inject constructor() :
    BaseQuickAdapter<PictureMakeResultStyleBean, BaseViewHolder>(R.layout.item_picture_make_result) {
    companion object {
        const val CHECKED_PAYLOAD = 100
        const val LOCKED_PAYLOAD = 101
    }

    /**
     * Starts at 0, so item 0 counts as checked until selectItem moves it.
     */
    private var checkedPosition = 0

    fun getCheckedItem(): PictureMakeResultStyleBean = data[checkedPosition]

    fun getCheckedPosition() = checkedPosition

    fun selectItem(position: Int) {
        if (data.isEmpty()) return
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, CHECKED_PAYLOAD)
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        checkedPosition = position
    }

    fun unlockAll() {
        // Every row gets its own LOCKED_PAYLOAD rebind, and only the lock badges change.
        for ((index, item) in data.withIndex()) {
            item.isLocked = false
            notifyItemChanged(index, LOCKED_PAYLOAD)
        }
    }

    fun unlockItem(position: Int) {
        data[position].isLocked = false
        notifyItemChanged(position, LOCKED_PAYLOAD)
    }

    override fun convert(holder: BaseViewHolder, item: PictureMakeResultStyleBean) {
        holder.getBinding(ItemPictureMakeResultBinding::bind).apply {
            previewImage.loadImage(item.previewImage)
            checkedView.isInvisible = !item.isChecked
            lockedImage.isInvisible = !item.isLocked
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PictureMakeResultStyleBean,
        payloads: List<Any>
    ) {
        // Several payloads can arrive in one bind, so each one is applied in turn, and values
        // other than the two constants are ignored.
        for (payload in payloads) {
            when (payload) {
                CHECKED_PAYLOAD -> {
                    holder.getBinding(ItemPictureMakeResultBinding::bind).checkedView.isInvisible =
                        !item.isChecked
                }
                LOCKED_PAYLOAD -> {
                    holder.getBinding(ItemPictureMakeResultBinding::bind).lockedImage.isInvisible =
                        !item.isLocked
                }
            }
        }
    }

}
