// The home floating upgrade ball.
package com.elvivan.module.common.bean;

public class HomeMemberUpgradeFloatBean {
    public String ball;
    public int type;
}
