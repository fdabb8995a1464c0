// A signed-in user as the login and member endpoints return it.
package com.elvivan.module.common.bean;

/**
 * A flat holder. Some getters keep the field's snake_case name and return the raw value with no
 * conversion.
 */
public class UserInfoBean {
    public long id;
    public String avatar;
    public String username;
    public String mobile;
    /**
     * An int flag, so callers compare numbers; it is 0 on a new instance.
     */
    public int is_tourist;
    public String invite_code;
    public int is_expired;
    public String is_partner_text;
    public String end_date;
    public String rebate_money;
    public String createtime;
    public String member_start_time;
    /**
     * channel, id, mobile, rebate_money, createtime and member_start_time have no getters and are
     * read as fields.
     */
    public String channel;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the raw int; it is not turned into a boolean.
     */
    public int is_tourist() {
        return is_tourist;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int is_expired() {
        return is_expired;
    }

    /**
     * A String, unlike the int flags is_tourist and is_expired.
     */
    public String is_partner_text() {
        return is_partner_text;
    }

    public String getEnd_date() {
        return end_date;
    }
}
