// Stands in for the popup library's XPopupUtils: screen sizes and the background blur.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /** Blurs by scaling down and back up (RenderScript is not used); radius sets the scale step. */
    public static Bitmap renderScriptBlur(Context context, Bitmap source, float radius, boolean recycleOriginal) {
        // Scaling stands in for a true blur radius: a radius of 25 gives a step of 8, so a 400x300
        // source shrinks to 50x37 and is stretched back, and any radius under 9 uses step 2.
        int step = Math.max(2, (int) (radius / 3));
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / step),
                Math.max(1, source.getHeight() / step), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        if (recycleOriginal) source.recycle();
        return blurred;
    }
}
