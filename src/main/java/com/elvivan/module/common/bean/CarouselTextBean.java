// One line of a text carousel.
package com.elvivan.module.common.bean;

public class CarouselTextBean {
    public String content;
}
