// A home menu entry.
package com.elvivan.module.common.bean;

/**
 * Uses the same image_text, cover_text and video_text trio as BannerBean, with cid as an extra id.
 */
public class HomeMenuBean {
    public long id;
    public int type;
    public long cid;
    public String image_text;
    public String cover_text;
    public String video_text;
}
