// The price of unlocking an extra service.
package com.elvivan.module.common.bean;

public class UnlockExtraServiceBean {
    public String salesprice;
}
