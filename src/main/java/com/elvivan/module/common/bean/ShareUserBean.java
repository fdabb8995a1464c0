// The share page: title and link.
package com.elvivan.module.common.bean;

public class ShareUserBean {
    public String title;
    public String url;
}
