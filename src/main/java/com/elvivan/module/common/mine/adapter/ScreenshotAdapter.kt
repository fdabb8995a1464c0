/*
 * Shows one screenshot per String item by passing the string to loadImage; the remove button's id
 * is registered in init.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemScreenshotBinding
import app.ui.loadImage
import viewbinding.getBinding

class ScreenshotAdapter @javax.inject.Inject constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenshot) {

    init {
        // 关联的 ItemChildView 的 id
        addChildClickViewIds(R.id.remove_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding(ItemScreenshotBinding::bind)
        binding.screenshotImage.loadImage(item)
    }
}
