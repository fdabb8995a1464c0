// Stands in for HokoBlur's BlurFrameLayout (com.hoko.blur.view): a FrameLayout whose background is a BlurDrawable.
package com.hoko.blur.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurFrameLayout extends FrameLayout {

    private final BlurDrawable blurDrawable = new BlurDrawable();

    public BlurFrameLayout(Context context) {
        this(context, null);
    }

    public BlurFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(blurDrawable);
    }

    public BlurDrawable getBlurDrawable() {
        return blurDrawable;
    }
}
