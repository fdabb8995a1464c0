// The collapsing header of the special-details pages; it reports its scrim state to a listener.
// Nothing collapses it here (no AppBarLayout), so it reports the expanded state: no scrim.
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class XCollapsingToolbarLayout extends FrameLayout {
    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    public XCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        listener.onScrimsStateChange(this, false);
    }
}
