// The VIP centre discount: image, package and remind image.
package com.elvivan.module.common.bean;

public class VIPDiscountInfoBean {
    public String image;
    public VIPPackageBean member;
    public CarouselTextImageBean remind;
}
