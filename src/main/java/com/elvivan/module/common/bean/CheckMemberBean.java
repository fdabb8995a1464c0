// Member check answer: isNormalVIP and a note.
package com.elvivan.module.common.bean;

public class CheckMemberBean {
    public boolean isNormalVIP;
    public String content;
}
