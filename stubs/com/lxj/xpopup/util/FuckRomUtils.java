// Stands in for the popup library's ROM check used by PopupDialog's vivo window fix.
package com.lxj.xpopup.util;

import android.os.Build;

public final class FuckRomUtils {
    private FuckRomUtils() {
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
