// An Alipay order string.
package com.elvivan.module.common.bean;

public class AlipayOrderInfoBean {
    public String alipay;
}
