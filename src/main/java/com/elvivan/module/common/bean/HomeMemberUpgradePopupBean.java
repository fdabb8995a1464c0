// The home upgrade popup: its offer.
package com.elvivan.module.common.bean;

public class HomeMemberUpgradePopupBean {
    public MemberUpgradeDetailsBean coupon;
}
