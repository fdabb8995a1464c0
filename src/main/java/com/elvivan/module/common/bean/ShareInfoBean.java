// What a share carries: image, title, text and link.
package com.elvivan.module.common.bean;

public class ShareInfoBean {
    public String img;
    public String title;
    public String content;
    public String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
