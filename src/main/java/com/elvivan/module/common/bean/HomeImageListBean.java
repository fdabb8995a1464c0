// The home menu images.
package com.elvivan.module.common.bean;

public class HomeImageListBean {
    public java.util.List<HomeMenuBean> imglist;
}
