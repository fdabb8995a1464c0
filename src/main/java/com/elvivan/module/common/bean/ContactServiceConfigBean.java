// Customer service / refund entry state.
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ContactServiceConfigBean implements Serializable {
    public int is_show;
    public String url;
    public String order_no;
    public String price;
    public String createtime;

    /**
     * Returns the int flag raw; callers compare it to a number, and it is 0 until it is filled.
     */
    public int is_show() {
        return is_show;
    }
}
