/*
 * Binds the home menu list: each row inflates item_home_menu through view binding and loads its
 * picture from image_text, with rows fading in when first shown.
 */
package com.bralevex.action.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemHomeMenuBinding
import com.elvivan.module.common.bean.HomeMenuBean
import javax.inject.Inject
import app.ui.loadImage
import viewbinding.getBinding

/**
 * 首页菜单列表适配器
 */
class HomeMenuAdapter @Inject constructor() :
    BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.item_home_menu) {

    /**
     * The alpha fade-in animation is set once per adapter instance, so every adapter the injector
     * creates shares this look.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean) {
        // getBinding reuses or creates the binding for the holder's view, so repeated binds do not
        // inflate again.
        holder.getBinding(ItemHomeMenuBinding::bind).apply {
            icon.loadImage(item.image_text)
        }
    }
}
