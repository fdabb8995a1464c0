// An effect picture template.
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Has the picture fields of EffectPictureRecommendBean plus video_image, collection,
 * collection_id, data_type and ctype. It is Serializable, which the recommend bean is not.
 */
public class EffectPictureBean implements Serializable {
    public long id;
    public String title;
    public String author;
    public String avatar;
    public String image;
    public String w_file;
    public String cover;
    public String video;
    public String video_image;
    public long duration;
    public int width;
    public int height;
    public boolean is_free;
    public int weigh_recommend;
    public int weigh_new;
    public int weigh;
    public int collection;
    public long collection_id;
    public int data_type;
    public int ctype;
}
