/*
 * Shows the user's face images as a list where at most one row is marked as checked. Row 0 is a
 * fixed entry whose image is loaded as stored, while every other row holds a File copied into the
 * face directory, and new faces always go in at position 1. checkedPosition records the checked
 * row: full binds update it from the item flag, and selectItem, insertFace and removeFaceData move
 * it. Those methods send PAYLOAD_CHECKED or PAYLOAD_UNCHECKED so that only the check mark is
 * redrawn.
 */
package com.elvivan.module.common.face.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import aop.Trace
import app.core.StoragePaths
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemUserFaceBinding
import viewbinding.getBinding
import java.io.File
import javax.inject.Inject

class UserFaceAdapter @Inject constructor() :
    BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    /**
     * selectItem and insertFace clear the flag at this index before moving it, so it must point
     * inside data whenever data is non-empty.
     */
    var checkedPosition = 0
        private set

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.getBinding(ItemUserFaceBinding::bind)
        // Only row 0 may hold a non-File image source; on any other row the cast throws.
        if (holder.layoutPosition != 0) {
            val file = item.faceImage as File
            binding.faceImage.loadImage(file)
        } else {
            binding.faceImage.loadImage(item.faceImage)
        }
        binding.faceCheckedView.isInvisible = !item.isChecked
        // Full binds keep checkedPosition in step with whichever bound item carries the flag.
        if (item.isChecked){
            checkedPosition = holder.layoutPosition
        }
    }

    /**
     * Partial binds only toggle the check mark and leave the image as it is; payloads other than
     * the two constants are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: UserFaceBean, payloads: List<Any>) {
        payloads.forEach {
            if (it == PAYLOAD_CHECKED){
                val binding = holder.getBinding(ItemUserFaceBinding::bind)
                binding.faceCheckedView.isVisible = true
            }else if (it == PAYLOAD_UNCHECKED){
                val binding = holder.getBinding(ItemUserFaceBinding::bind)
                binding.faceCheckedView.isInvisible = true
            }
        }
    }

    /**
     * Example: row 2 is checked and selectItem(4) runs, so row 2 is unchecked, row 4 is checked
     * and checkedPosition becomes 4.
     */
    fun selectItem(position: Int) {
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, PAYLOAD_UNCHECKED)
        data[position].isChecked = true
        notifyItemChanged(position, PAYLOAD_CHECKED)
        checkedPosition = position
    }

    fun addCheckedFace(faceFile: File) {
        addFace(faceFile, true)
    }

    fun addFace(faceFile: File, checked: Boolean) {
        insertFace(faceFile, 1, checked)
    }

    /**
     * Any previous check is cleared first, and checkedPosition then moves to the new row whatever
     * isChecked is. Example: with row 1 checked, inserting at 1 unchecks it and shifts it to row
     * 2.
     */
    fun insertFace(faceFile: File, position: Int, isChecked: Boolean) {
        if (data.isNotEmpty()) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, PAYLOAD_UNCHECKED)
        }
        val userFace = UserFaceBean()
        // The row keeps the copy made in the face directory, not the caller's faceFile.
        userFace.faceImage = StoragePaths.copyToFaceDir(faceFile)
        userFace.isChecked = isChecked
        addData(position, userFace)
        checkedPosition = position
    }

    @Trace
    fun removeFaceData(position:Int){
        if (position==0){
            return
        }
        if (checkedPosition != position) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, PAYLOAD_UNCHECKED)
        }
        val imageFile = data[position].faceImage as File
        //删除图片
        StoragePaths.deleteFaceFile(imageFile)
        //删除数据
        removeAt(position)
        //将可选中状态后移
        checkedPosition = if (data.size>1) 1 else 0
        if (checkedPosition!=0) {
            data[checkedPosition].isChecked = true
            notifyItemChanged(checkedPosition, PAYLOAD_CHECKED)
        }

    }


    companion object {

        // Payloads for partial updates of an item's checked state
        const val PAYLOAD_CHECKED = 113
        const val PAYLOAD_UNCHECKED = 114
    }
}
