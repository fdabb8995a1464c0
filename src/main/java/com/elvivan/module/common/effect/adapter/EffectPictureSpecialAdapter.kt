/*
 * Binds a single-layout list of special effect beans, each row loading the bean's
 * container_banner_image_text into the special_image view. Unlike the recommendation adapter, it
 * uses the banner image field and looks the view up by id instead of through a view binding.
 */
package com.elvivan.module.common.effect.adapter

import javax.inject.Inject
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import app.ui.loadImage

class EffectPictureSpecialAdapter @Inject constructor() :
    BaseQuickAdapter<ChangeQuaveDexBean, BaseViewHolder>(R.layout.item_banner_change_face_special) {
    override fun convert(holder: BaseViewHolder, item: ChangeQuaveDexBean) {
        holder.getView<AppCompatImageView>(R.id.special_image).loadImage(item.container_banner_image_text)
    }
}
