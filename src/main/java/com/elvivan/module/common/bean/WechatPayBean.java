// The fields of a WeChat pay request.
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class WechatPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package") public String wxPackage;
    public String noncestr;
    public String timestamp;
    public String sign;
}
