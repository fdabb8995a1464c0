/*
 * Shows VIP packages as selectable cards, with at most one marked by is_check == 1. selectPosition
 * moves the mark and notifies both cards with PAYLOAD_SELECTION. That sends them to the payload
 * convert, which only toggles the selected state, while the full convert draws labels, name and
 * price. findCheckedPackage reads the mark back.
 */
package com.elvivan.module.common.mine.adapter

import androidx.core.view.isInvisible
import app.ui.getColorCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import javax.inject.Inject
import viewbinding.getBinding

class MemberPackageHorizontalAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_horizontal) {

    init {
        addChildClickViewIds(R.id.package_layout)
    }

    /**
     * Returns null when the list is empty or no item is marked.
     */
    fun findCheckedPackage(): VIPPackageBean? {
        return data.find {
            it.is_check == 1
        }
    }

    /**
     * 选择默认的套餐，返回其后一项的位置（没有后一项时返回该套餐的位置）
     */
    fun selectDefaultPackage(): Int {
        // For ids [10, 37, 52], index 1 is marked and 2 is returned; if 37 is last, its own index
        // is returned; if 37 is absent, -1 is returned and nothing is marked.
        var selectIndex = data.indexOfFirst {
            it.id == 37L
        }
        if (selectIndex != -1) {
            setCheckedPosition(selectIndex)
            val nextIndex = selectIndex + 1
            if (nextIndex < data.size) {
                selectIndex = nextIndex
            }
        }

        return selectIndex
    }

    fun setCheckedPosition(index: Int) {
        // Only the first marked item is cleared, and index must lie within data or the list access
        // throws. Selecting the already marked index clears it and marks it again, so that item is
        // notified twice.
        var oldIndex = data.indexOfFirst {
            it.is_check == 1
        }
        if (oldIndex != -1) {
            data[oldIndex].is_check = 0
            notifyItemChanged(oldIndex, PAYLOAD_SELECTION)
        }
        data[index].is_check = 1
        notifyItemChanged(index, PAYLOAD_SELECTION)
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
        // isInvisible keeps the view's space, so cards without a tag or keywords stay aligned with
        // the others.
        binding.packageLabel.isInvisible = item.tag.isNullOrEmpty()
        binding.packageLabel.text = item.tag

        binding.discountInfo.isInvisible = item.keywords.isNullOrEmpty()
        binding.discountInfo.text = item.keywords

        binding.packageLayout.isSelected = item.is_check == 1
        binding.packageTime.text = item.name

        // The price text is set only when extended_text is present. It joins the currency sign,
        // salespricenew_text and display_text, each followed by its own color and sp size.
        item.extended_text?.let {
            SpanUtils.with(binding.packageDiscountPrice)
                .append("¥")
                .setForegroundColor(context.getColorCompat(R.color.c_3dbcfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .append(it.salespricenew_text.toString())
                .setForegroundColor(context.getColorCompat(R.color.c_07ecfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                .setBold()
                .append(item.display_text.toString())
                .setForegroundColor(context.getColorCompat(R.color.c_3dbcfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .create()
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // Every payload triggers the same update, whatever its value.
        payloads.forEach { payload ->
            val binding = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
            binding.packageLayout.isSelected = item.is_check == 1
        }
    }

    companion object {
        const val PAYLOAD_SELECTION = 101
    }
}
