/*
 * Shows a row of tab titles with exactly one highlighted entry, and tracks which one in
 * selectedPosition. A full bind works out the highlight from that index. setSelectedPosition sends
 * deselect and select payloads, so only the two affected rows change their selected state.
 */
package com.elvivan.module.common.widget.dialog.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemFaceMoreTabBinding
import viewbinding.getBinding
import tab.TabProvider

class MoreTabSelectAdapter : BaseQuickAdapter<TabProvider, BaseViewHolder>(R.layout.item_face_more_tab) {

    companion object {
        // Payload 常量池
        const val PAYLOAD_DESELECT = 100
        const val PAYLOAD_SELECT = 101
    }

    // ViewBinding Holder (默认)
    private object TabBinder : (View) -> ItemFaceMoreTabBinding {
        override fun invoke(view: View) = ItemFaceMoreTabBinding.bind(view)
    }

    // 取消选中操作的 Binding Holder
    private object DeselectBinder : (View) -> ItemFaceMoreTabBinding {
        override fun invoke(view: View) = ItemFaceMoreTabBinding.bind(view)
    }

    // 选中操作的 Binding Holder
    private object SelectBinder : (View) -> ItemFaceMoreTabBinding {
        override fun invoke(view: View) = ItemFaceMoreTabBinding.bind(view)
    }

    /**
     * Starts at 0, so the first tab is highlighted before setSelectedPosition is ever called.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        // The old index is notified before the field is overwritten; reversing the order would
        // lose which row to clear.
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT)
        notifyItemChanged(position, PAYLOAD_SELECT)
        selectedPosition = position
    }

    // 基础绑定方法
    override fun convert(holder: BaseViewHolder, item: TabProvider) {
        holder.getBinding(TabBinder).apply {
            rootViewAlias.text = item.tabTitle
            // Compares the holder's layout position, so a row rebound after scrolling gets the
            // right highlight.
            rootViewAlias.isSelected = holder.layoutPosition == selectedPosition
        }
    }

    // 支持部分刷新的绑定方法
    override fun convert(holder: BaseViewHolder, item: TabProvider, payloads: List<Any>) {
        // Payloads are applied in list order, so re-selecting the current tab gives deselect then
        // select and ends highlighted; any other payload value is ignored.
        payloads.forEach {
            when (it) {
                PAYLOAD_DESELECT -> {
                    holder.getBinding(DeselectBinder).rootViewAlias.isSelected = false
                }
                PAYLOAD_SELECT -> {
                    holder.getBinding(SelectBinder).rootViewAlias.isSelected = true
                }
            }
        }
    }

}
