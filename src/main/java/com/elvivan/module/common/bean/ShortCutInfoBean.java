// An app shortcut: id, label, link and icon.
package com.elvivan.module.common.bean;

public class ShortCutInfoBean {
    public String id;
    public String content;
    public String link;
    public String image_text;
    /**
     * imageDesPath is separate from image_text. Only imageDesPath has a getter, so image_text is
     * read as a field.
     */
    public String imageDesPath;

    /**
     * Each getter returns its field unchanged, null if it is unset.
     */
    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImageDesPath() {
        return imageDesPath;
    }
}
