/*
 * Shows the main tab bar, where exactly one tab is meant to be checked. setCheckedTab moves the
 * check flag and refreshes only the two affected items with CHECKED_PAYLOAD. Those refreshes reach
 * the payload overload of convert, which restyles the tabs in place. The full convert handles
 * first binds and other refreshes.
 */
package com.bralevex.action.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemMainTabBinding
import com.elvivan.module.common.bean.MainTabBean
import javax.inject.Inject
import app.ui.clearGradient
import app.ui.setLinearGradientColorRes
import viewbinding.getBinding

/**
 * 主tab列表适配器
 */
class MainTabAdapter @Inject constructor() :
    BaseQuickAdapter<MainTabBean, BaseViewHolder>(R.layout.item_main_tab) {

    /**
     * 设置选中tab
     */
    fun setCheckedTab(index: Int) {
        // Only the first checked tab is found, so the data should never hold more than one checked
        // item.
        val oldIndex = data.indexOfFirst { it.tabIsChecked }
        // An index of -1, or the tab that is already checked, does nothing, so nothing is redrawn.
        // For example, with tabs [A*, B, C], setCheckedTab(2) clears index 0, sets index 2 and
        // refreshes only those two items.
        if (index == -1 || index == oldIndex) return

        if (oldIndex != -1) data[oldIndex].tabIsChecked = false
        // Passing the payload sends the refresh to the three-argument convert, which restyles only
        // the name and animation instead of rebinding the whole item.
        if (oldIndex != -1) notifyItemChanged(oldIndex, CHECKED_PAYLOAD)

        data[index].tabIsChecked = true
        notifyItemChanged(index, CHECKED_PAYLOAD)
    }

    /**
     * A full bind sets the name and the animation source. A checked tab gets the theme gradient on
     * its text. An unchecked tab has its gradient cleared and its animation progress reset to 0,
     * so it shows the first frame.
     */
    override fun convert(holder: BaseViewHolder, item: MainTabBean) {
        holder.getBinding(ItemMainTabBinding::bind).run {
            tabName.text = item.tabName
            if (item.tabIsChecked) {
                tabName.setLinearGradientColorRes(
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color,
                )
            } else {
                tabName.clearGradient()
            }

            lottieView.setAnimation(item.tabLottie)
            if (item.tabIsChecked) {
                lottieView.playAnimation()
            } else {
                lottieView.cancelAnimation()
                lottieView.progress = 0F
            }
        }
    }

    /**
     * Only CHECKED_PAYLOAD is handled, and other payload values change nothing. The text and
     * animation source are left as they are, and only the gradient and animation state follow
     * tabIsChecked.
     */
    override fun convert(holder: BaseViewHolder, item: MainTabBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                CHECKED_PAYLOAD -> {
                    holder.getBinding(ItemMainTabBinding::bind).run {
                        if (item.tabIsChecked) {
                            tabName.setLinearGradientColorRes(
                                com.elvivan.module.res.R.color.c_theme_start_color,
                                com.elvivan.module.res.R.color.c_theme_end_color,
                            )
                        } else {
                            tabName.clearGradient()
                        }

                        if (item.tabIsChecked) {
                            lottieView.playAnimation()
                        } else {
                            lottieView.cancelAnimation()
                            lottieView.progress = 0F
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val CHECKED_PAYLOAD = 1
    }
}
