/*
 * Shows one team member per row, with avatar, nickname, phone number, registration time, team
 * size, order count, rebate earnings and partner status, each written after a fixed Chinese label.
 */
package com.elvivan.module.common.mine.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.databinding.ItemMyTeamBinding
import app.ui.loadImage
import viewbinding.getBinding

class MyTeamListAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team) {

    /**
     * The lint check is suppressed because the texts are built by joining hard-coded labels with
     * values.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        val binding = holder.getBinding(ItemMyTeamBinding::bind)
        binding.avatar.loadImage(item.avatar_text)
        binding.userName.text = "昵称：${item.username}"
        binding.mobile.text = "手机号：${item.mobile}"
        binding.registerTime.text = "注册时间：${item.createtime_text}"
        binding.teamPerson.text = "团队规模：${item.team_total}人"
        binding.order.text = "贡献订单：${item.count_ids}单"
        binding.profit.text = "贡献收益：${item.count_rebate}元"
        binding.partner.text = "合伙人：${item.is_partner_text}"
    }
}
