// The high-price guide: image and the two package ids.
package com.elvivan.module.common.bean;

public class HighPriceBean {
    public String image;
    public long year;
    public long lifelong;
}
