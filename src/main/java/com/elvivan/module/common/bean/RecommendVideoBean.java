// The recommended video of the face screen.
package com.elvivan.module.common.bean;

public class RecommendVideoBean {
    public String cover;
    public String video;
}
