// An equity code answer.
package com.elvivan.module.common.bean;

public class EquityInfoBean {
    public String message;
    public String remark;
    /**
     * The rate is a double, while the price is a BigDecimal and so keeps exact decimal digits.
     */
    public double discount_rate;
    public java.math.BigDecimal discount_price;

    /**
     * Getters return the stored values; discount_price and the Strings are null until they are
     * set.
     */
    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public double getDiscount_rate() {
        return discount_rate;
    }

    public java.math.BigDecimal getDiscount_price() {
        return discount_price;
    }
}
