// A member package of the VIP centre.
package com.elvivan.module.common.bean;

public class VIPPackageBean {
    public long id;
    public String name;
    public String tag;
    public String keywords;
    /**
     * is_check and is_subscribe are int flags; callers compare them with numbers.
     */
    public int is_check;
    public int is_subscribe;
    public String display_text;
    public String agreement_text;
    public int agreement_type;
    public String description;
    /**
     * A nested object despite its name, and null until filled.
     */
    public VIPExtendedBean extended_text;
}
