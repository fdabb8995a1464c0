// A video template.
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Serializable. Only the fields listed here are copied when the object is serialized.
 */
public class VideoTemplateBean implements Serializable {
    public long id;
    public String name;
    public String description;
    public String image_text;
    public int width;
    public int height;
    public int hot_weigh;
    public int weigh;
    public int collection;
    public long collection_id;
    public long duration;
    /**
     * part and aspect_ratio are plain ints with no accessors.
     */
    public int part;
    public int aspect_ratio;
    public boolean is_free;
    public String video_template_file_text;
    public String video_template_filename;
    public String video_file_text;
    public String video_cover_file_text;
    /**
     * The only field with a setter; every other field is assigned directly.
     */
    public String video_cut_origin_file;

    /**
     * Returns the field unchanged; false until set.
     */
    public boolean is_free() {
        return is_free;
    }

    /**
     * Returns the stored long as is, with no unit conversion.
     */
    public long getDuration() {
        return duration;
    }

    public void setVideo_cut_origin_file(String video_cut_origin_file) {
        this.video_cut_origin_file = video_cut_origin_file;
    }
}
