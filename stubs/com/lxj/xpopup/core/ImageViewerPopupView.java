// Stands in for the popup library's ImageViewerPopupView; the code only names the type (app/popup2) and never builds one.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
