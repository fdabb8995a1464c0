// Stands in for the popup library's KeyboardUtils: opens the soft input for a popup.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        View focus = view.findFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focus != null ? focus : view, InputMethodManager.SHOW_IMPLICIT);
    }
}
