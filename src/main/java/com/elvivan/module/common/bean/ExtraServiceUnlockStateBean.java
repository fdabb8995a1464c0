// Whether all call shows / all wallpapers are unlocked (1) or not (0).
package com.elvivan.module.common.bean;

public class ExtraServiceUnlockStateBean {
    public int isUnlockAllCallShow;
    public int isUnlockAllWallPager;
}
