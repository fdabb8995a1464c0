// An HTML text (agreement, policy).
package com.elvivan.module.common.bean;

public class RichTextBean {
    public String content;
}
