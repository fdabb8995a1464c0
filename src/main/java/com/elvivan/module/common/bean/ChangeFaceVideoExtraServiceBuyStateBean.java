// Whether a video's extra service was bought, and its price when it was not.
package com.elvivan.module.common.bean;

public class ChangeFaceVideoExtraServiceBuyStateBean {
    public int is_buy;
    public String price;
}
