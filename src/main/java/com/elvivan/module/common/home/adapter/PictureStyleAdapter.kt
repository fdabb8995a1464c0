/*
 * Binds banner pages that each show an original image and a changed image in a
 * DoubleSidedImageView. For every page, bindData decodes both images with ImageUtils.getBitmap. It
 * then wraps each bitmap, together with the item's context and the dp_8 dimension resource id, in
 * an AppConfig that is passed to the left and right sides.
 */
package com.elvivan.module.common.home.adapter

import com.blankj.utilcode.util.ImageUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PictureStyleBannerBean
import com.elvivan.module.common.widget.DoubleSidedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class PictureStyleAdapter : BaseBannerAdapter<PictureStyleBannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_picture_style
    }

    override fun bindData(
        holder: BaseViewHolder<PictureStyleBannerBean>,
        data: PictureStyleBannerBean,
        position: Int,
        pageSize: Int
    ) {
        holder.findViewById<DoubleSidedImageView>(R.id.double_sided_image_view).apply {
            // Both images are decoded again on every bind, and nothing is cached here.
            setDrawableLeft(
                RoundedBitmapDrawableFactory.create(holder.itemView.resources, ImageUtils.getBitmap(data.originalImage)).apply {
                    cornerRadius = holder.itemView.resources.getDimension(me.charity.core.R.dimen.dp_8)
                }
            )
            setDrawableRight(
                RoundedBitmapDrawableFactory.create(holder.itemView.resources, ImageUtils.getBitmap(data.changeImage)).apply {
                    cornerRadius = holder.itemView.resources.getDimension(me.charity.core.R.dimen.dp_8)
                }
            )
        }
    }
}
