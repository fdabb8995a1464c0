// One member of my team.
package com.elvivan.module.common.bean;

/**
 * Every field is a String, including the counts and the rebate amount, so parse them before doing
 * arithmetic or comparing.
 */
public class MyTeamInfoBean {
    public String avatar_text;
    public String username;
    public String mobile;
    public String createtime_text;
    public String team_total;
    public String count_ids;
    public String count_rebate;
    public String is_partner_text;
}
