/*
 * Lists VIP packages vertically and keeps track of the chosen one through each item's is_check
 * flag, where 1 means selected and 0 means not. selectDefaultPackage and setCheckedPosition change
 * these flags in data and notify only the affected rows with CHECK_PAYLOAD. Those rows go through
 * the payload convert, which refreshes only the selected state; a full bind also fills the label,
 * discount, name and price text. findCheckedPackage reads the same flag, so it finds a selection
 * only after one of these calls or when data already arrives with is_check set to 1.
 */
package com.elvivan.module.common.mine.adapter

import androidx.core.view.isInvisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageVerticalBinding
import app.ui.getColor
import viewbinding.getBinding

class MemberPackageVerticalAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_vertical) {

    companion object {
        /**
         * Passed to notifyItemChanged so the payload overload of convert runs instead of a full
         * rebind.
         */
        const val CHECK_PAYLOAD = 100
    }

    init {
        addChildClickViewIds(R.id.package_layout)
    }

    /**
     * Returns the first item whose flag is 1, or null when there is none or data is empty.
     */
    fun findCheckedPackage(): VIPPackageBean? = data.find { it.is_check == 1 }

    /**
     * 设置选中默认数据
     * @return 默认数据的下一位索引，无下一位时为默认数据索引，未找到时为 -1
     */
    fun selectDefaultPackage(): Int {
        // With four items and id 37 at index 1, index 1 is selected and 2 is returned; at index 3
        // the result is 3 because 4 is out of range; if it is absent, nothing is selected and -1
        // is returned.
        val defaultSubscript = data.indexOfFirst { it.id == 37L }
        if (defaultSubscript != -1) {
            setCheckedPosition(defaultSubscript)
            return (defaultSubscript + 1).takeIf { it < data.size } ?: defaultSubscript
        }
        return -1
    }

    fun setCheckedPosition(position: Int) {
        // Only the first checked item is cleared, so one checked item stays one; if position is
        // already checked, its row is cleared, set again and notified twice.
        val checkedPosition = data.indexOfFirst { it.is_check == 1 }
        if (checkedPosition != -1) {
            data[checkedPosition].is_check = 0
            notifyItemChanged(checkedPosition, CHECK_PAYLOAD)
        }
        // position must be in 0 until data.size, or the list access throws.
        data[position].is_check = 1
        notifyItemChanged(position, CHECK_PAYLOAD)
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getBinding(ItemMemberPackageVerticalBinding::bind)
        // isInvisible keeps the view's space, so rows without a tag or keywords keep the same
        // layout.
        binding.packageLabel.isInvisible = item.tag.isNullOrEmpty()
        binding.packageLabel.text = item.tag
        binding.discountInfo.isInvisible = item.keywords.isNullOrEmpty()
        binding.discountInfo.text = item.keywords
        binding.packageLayout.isSelected = item.is_check == 1
        binding.packageTime.text = item.name
        // The price span is built only when extended_text is non-null: a small "¥", the large
        // sales price, then display_text, each with its own colour and size.
        item.extended_text?.let {
            SpanUtils.with(binding.packageDiscountPrice).append("¥")
                .setForegroundColor(context.getColor(R.color.c_3dbcfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .append(it.salespricenew_text.toString())
                .setForegroundColor(context.getColor(R.color.c_07ecfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                .setBold()
                .append(item.display_text.toString())
                .setForegroundColor(context.getColor(R.color.c_3dbcfd))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .create()
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VIPPackageBean,
        payloads: List<Any>
    ) {
        // The payload values are not inspected; each one just reapplies the selected background.
        for (payload in payloads) {
            val binding = holder.getBinding(ItemMemberPackageVerticalBinding::bind)
            binding.packageLayout.isSelected = item.is_check == 1
        }
    }
}
