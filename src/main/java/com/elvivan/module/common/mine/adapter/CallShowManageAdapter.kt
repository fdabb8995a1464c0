/*
 * Binds ChangeFaceBean entries into call-show cells, each showing the w_file image at a height
 * that keeps the entry's proportions.
 */
package com.elvivan.module.common.mine.adapter

import app.ui.getDimension
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ItemCallShowManageBinding
import javax.inject.Inject
import viewbinding.getBinding

class CallShowManageAdapter @Inject constructor() :
    BaseQuickAdapter<ChangeFaceBean, BaseViewHolder>(R.layout.item_call_show_manage) {

    override fun convert(holder: BaseViewHolder, item: ChangeFaceBean) {
        val mBinding = holder.getBinding(ItemCallShowManageBinding::bind)
        val itemWidth = context.getDimension(me.charity.core.R.dimen.dp_170)
        // The cell is dp_170 wide, so the height shrinks by the same ratio as the width: an entry
        // of 340 by 600 against a 170 pixel cell gives scale 2 and an image height of 300.
        val scale = item.width / itemWidth
        val videoHeight = item.height / scale
        val layoutParams = mBinding.callShowImage.layoutParams
        layoutParams.height = videoHeight.toInt()
        mBinding.callShowImage.layoutParams = layoutParams
        mBinding.callShowImage.loadImage(item.w_file)
    }
}
