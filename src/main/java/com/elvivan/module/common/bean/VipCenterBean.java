// The VIP centre packages.
package com.elvivan.module.common.bean;

public class VipCenterBean {
    public int is_pay_subscribe;
    public java.util.List<VIPPackageBean> taocan;
}
