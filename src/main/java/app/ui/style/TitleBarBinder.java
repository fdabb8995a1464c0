/*
 * Groups static methods that each take a TitleBarListener and a TitleBar, one for each of the
 * left, centre and right sections of the bar.
 */
package app.ui.style;

import com.hjq.bar.TitleBar;

public final class TitleBarBinder {

    public static void attachLeft(
            TitleBarListener listener,
            TitleBar titleBar) {
    }

    public static void attachCenter(
            TitleBarListener listener,
            TitleBar titleBar) {
    }

    public static void attachRight(
            TitleBarListener listener,
            TitleBar titleBar) {
    }
}
