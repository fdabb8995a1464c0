// What the service page passes to the chat.
package com.elvivan.module.common.bean;

public class ContactServiceIMBean {
    public String refundReason;
    public String userMobile;
}
