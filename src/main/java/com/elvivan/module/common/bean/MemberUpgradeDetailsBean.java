// An upgrade offer of the member centre.
package com.elvivan.module.common.bean;

public class MemberUpgradeDetailsBean {
    public long id;
    public String discount_price;
    public String upgrade_image;

    public String getUpgrade_image() {
        return upgrade_image;
    }
}
