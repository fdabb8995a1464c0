// A banner: what it opens (type, url, value) and its images.
package com.elvivan.module.common.bean;

public class BannerBean {
    public long id;
    public int type;
    public String name;
    public String url;
    public String value;
    public String image_text;
    public String cover_text;
    public String video_text;
    public String gh_id;
    public String path;
}
