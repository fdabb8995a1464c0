// Stands in for the popup library's PhotoView; the code only names the type (in app/popup2's ImageLoader).
package com.lxj.xpopup.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
