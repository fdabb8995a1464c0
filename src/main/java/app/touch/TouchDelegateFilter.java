/*
 * Answers both j_2 checks for a content view. A non-null delegate takes over entirely; otherwise
 * each check falls back to sf.b with touchPoint, and b also passes enabled.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class TouchDelegateFilter implements ScrollBoundaryDecider {
    public ScrollBoundaryDecider delegate;
    public PointF touchPoint;
    public boolean enabled = true;

    @Override
    public boolean canRefresh(View content) {
        if (delegate != null) {
            return delegate.canRefresh(content);
        }
        return SmartUtil.canRefresh(content, touchPoint);
    }

    @Override
    public boolean canLoadMore(View content) {
        if (delegate != null) {
            return delegate.canLoadMore(content);
        }
        return SmartUtil.canLoadMore(content, touchPoint, enabled);
    }

}
