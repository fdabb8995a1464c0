package com.elvivan.module.common.bean

/**
 * 会员续费升级弹框Bean
 */
class MemberUpgradePopupBean(
    val upgrade_img: String,
    val coupon: MemberUpgradeDetailsBean
)
