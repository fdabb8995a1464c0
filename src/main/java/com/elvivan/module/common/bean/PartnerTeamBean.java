// Partner team counts.
package com.elvivan.module.common.bean;

/**
 * Counts arrive as Strings; parse them before summing or comparing.
 */
public class PartnerTeamBean {
    public String total_user;
    public String my_sub;
    public String my_sub_sub;
}
