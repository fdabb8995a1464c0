package app.richtext;

import android.graphics.drawable.Drawable;

/**
 * Drawable 提供器
 */
public interface DrawableProvider {
    /**
     * @param source 根据图片路径提供 Drawable
     */
    Drawable getDrawable(String source);
}
