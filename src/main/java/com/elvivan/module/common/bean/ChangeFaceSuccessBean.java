// A face-swap task result: the video URL, empty while running.
package com.elvivan.module.common.bean;

public class ChangeFaceSuccessBean {
    public String video;
}
