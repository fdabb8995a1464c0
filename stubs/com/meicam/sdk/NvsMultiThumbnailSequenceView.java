// Stand-in for the Meicam video editing SDK's thumbnail strip: a plain horizontal scroll view (no thumbnails are decoded).
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class NvsMultiThumbnailSequenceView extends HorizontalScrollView {
    public NvsMultiThumbnailSequenceView(Context context) {
        super(context);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NvsMultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
