/*
 * Shows each ChangeFaceBean as an image sized to a fixed cell width, with its height scaled from
 * the item's own width and height, and then loads the picture from w_file.
 */
package com.elvivan.module.common.mine.adapter

import app.ui.getDimension
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ItemWallPagerManageBinding
import javax.inject.Inject
import viewbinding.getBinding

class WallPagerManageAdapter @Inject constructor() :
    BaseQuickAdapter<ChangeFaceBean, BaseViewHolder>(R.layout.item_wall_pager_manage) {

    override fun convert(holder: BaseViewHolder, item: ChangeFaceBean) {
        val mBinding = holder.getBinding(ItemWallPagerManageBinding::bind)
        // 按固定显示宽度等比缩放出图片高度
        val realWidth = context.getDimension(me.charity.core.R.dimen.dp_170)
        // Example: a 1080×1920 item in a 510 px cell gives a scale of about 2.12 and a height of
        // about 906 px, so the picture keeps its aspect ratio.
        val scale: Float = item.width / realWidth
        val realHeight = item.height / scale
        val layoutParams = mBinding.imageAlias.layoutParams
        // The height is set before the image loads, so each cell has its size at once. toInt drops
        // any fraction of a pixel.
        layoutParams.height = realHeight.toInt()
        mBinding.imageAlias.layoutParams = layoutParams
        mBinding.imageAlias.loadImage(item.w_file)
    }
}
