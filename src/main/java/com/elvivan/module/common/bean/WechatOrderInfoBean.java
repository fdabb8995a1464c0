// A WeChat order: the pay request.
package com.elvivan.module.common.bean;

public class WechatOrderInfoBean {
    public WechatPayBean wxpay;
}
