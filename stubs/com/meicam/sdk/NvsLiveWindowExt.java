// Stand-in for the Meicam video editing SDK's preview window: an empty view (nothing is rendered).
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NvsLiveWindowExt extends View {
    public NvsLiveWindowExt(Context context) {
        super(context);
    }

    public NvsLiveWindowExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is rendered, so there is no frame to repaint. */
    public void repaintVideoFrame() {
    }
}
