// An image template: background, image and foreground layers.
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ImageTemplateBean implements Serializable {
    public long id;
    public String name;
    public String image_text;
    public int width;
    public int height;
    public String bg_file_text;
    public String im_file_text;
    public String fg_file_text;
}
