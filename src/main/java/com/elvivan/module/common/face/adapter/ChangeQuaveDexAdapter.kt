/*
 * Shows special-topic banners with one fixed layout. It loads each ChangeQuaveDexBean's
 * container_banner_image_text into special_image and reads no other field of the bean.
 */
package com.elvivan.module.common.face.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import app.ui.loadImage
import javax.inject.Inject

class ChangeQuaveDexAdapter @Inject constructor() : BaseQuickAdapter<ChangeQuaveDexBean, BaseViewHolder>(R.layout.item_banner_change_face_special) {
    override fun convert(holder: BaseViewHolder, item: ChangeQuaveDexBean) {
        val specialImage: AppCompatImageView = holder.getView<AppCompatImageView>(R.id.special_image)
        specialImage.loadImage(item.container_banner_image_text)
    }
}
