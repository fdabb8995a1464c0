// The extended prices of a package.
package com.elvivan.module.common.bean;

public class VIPExtendedBean {
    public String salespricenew_text;
    public java.math.BigDecimal equity_code_price;
    public Long equity_code_id;
}
