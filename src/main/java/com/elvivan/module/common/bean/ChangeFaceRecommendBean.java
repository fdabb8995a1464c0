// A recommended face item: a video (is_collection 0) or a special.
package com.elvivan.module.common.bean;

public class ChangeFaceRecommendBean {
    public long id;
    public String title;
    public String author;
    public String avatar;
    public String image;
    public String w_file;
    public String cover;
    public String video;
    public long duration;
    public int width;
    public int height;
    public boolean is_free;
    public int weigh_recommend;
    public int weigh_new;
    public int weigh;
    /**
     * This is a plain int rather than a boolean, so callers compare it with 0. is_collection()
     * returns it raw.
     */
    public int is_collection;
    /**
     * name, image_text, container_banner_image_text and details_banner_image_text match
     * ChangeQuaveDexBean's fields, so a special item carries the same banner data.
     */
    public String name;
    public String image_text;
    public String container_banner_image_text;
    public String details_banner_image_text;

    /**
     * Accessors named after their fields return the raw values with no conversion.
     */
    public boolean is_free() {
        return is_free;
    }

    public int is_collection() {
        return is_collection;
    }
}
