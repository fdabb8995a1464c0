// One image of an image carousel.
package com.elvivan.module.common.bean;

public class CarouselTextImageBean {
    public String image;
}
