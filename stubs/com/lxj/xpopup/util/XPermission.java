// Stands in for the popup library's XPermission: the draw-overlays check.
package com.lxj.xpopup.util;

import android.content.Context;
import android.provider.Settings;

public final class XPermission {
    private final Context context;

    private XPermission(Context context) {
        this.context = context;
    }

    public static XPermission create(Context context) {
        return new XPermission(context);
    }

    public boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }
}
