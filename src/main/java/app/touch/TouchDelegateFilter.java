/*
 * Answers both j_2 checks for a content view. A non-null delegate takes over entirely; otherwise
 * each check falls back to sf.b with touchPoint, and b also passes enabled.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import qf.j_2;

public class TouchDelegateFilter implements j_2 {
    public j_2 delegate;
    public PointF touchPoint;
    public boolean enabled = true;

    @Override
    public boolean a(View content) {
        if (delegate != null) {
            return delegate.a(content);
        }
        return sf.b.b(content, touchPoint);
    }

    @Override
    public boolean b(View content) {
        if (delegate != null) {
            return delegate.b(content);
        }
        return sf.b.a(content, touchPoint, enabled);
    }

}
