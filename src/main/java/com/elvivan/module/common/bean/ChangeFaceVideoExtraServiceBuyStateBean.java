// Whether a video's extra service was bought.
package com.elvivan.module.common.bean;

public class ChangeFaceVideoExtraServiceBuyStateBean {
    public int is_buy;
}
