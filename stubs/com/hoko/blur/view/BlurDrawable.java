// Stands in for HokoBlur's BlurDrawable (com.hoko.blur.view): once enabled it draws its mask colour; no blur (RenderScript is not available).
package com.hoko.blur.view;

import android.graphics.drawable.ColorDrawable;

public class BlurDrawable extends ColorDrawable {

    private boolean enabled;
    private int maskColor;

    public BlurDrawable() {
        super(0);
    }

    public void enable() {
        enabled = true;
        setColor(maskColor);
    }

    public void setMaskColor(int color) {
        maskColor = color;
        if (enabled) setColor(color);
    }

    public void setBlurRadius(int radius) {
    }
}
