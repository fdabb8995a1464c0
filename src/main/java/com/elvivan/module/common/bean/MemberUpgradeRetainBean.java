// What the upgrade page shows on leaving: a coupon or a remind image.
package com.elvivan.module.common.bean;

public class MemberUpgradeRetainBean {
    public MemberUpgradeDetailsBean coupon;
    public String remind;
}
