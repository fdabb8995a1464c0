// The cover and video of the extra-service popup.
package com.elvivan.module.common.bean;

public class ChangeFaceVideoExtraServicePopupVideoBean {
    public String cover;
    public String video;
}
