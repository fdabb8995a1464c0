// Partner income totals.
package com.elvivan.module.common.bean;

/**
 * Amounts arrive as Strings; parse them before adding or comparing.
 */
public class PartnerProfitBean {
    public String total_rebate;
    public String my_rebate;
    public String team_rebate;
}
