/*
 * Extends the thumbnail sequence view so that callers get touch-down, scroll-position and
 * scroll-stopped events through one ScrollListener. onTouchEvent reports touch-down directly, and
 * onScrollChanged reports every position change. When the finger lifts, a message is posted to
 * scrollHandler. The handler checks the grandparent class's private scroller every 40 ms and calls
 * onScrollStopped once the scroller reports finished. A fling is therefore followed to its end;
 * the lift itself is not taken as the stop.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MultiThumbnailSequenceView2 extends NvsMultiThumbnailSequenceView {
    /**
     * Message code for the polling loop; scrollHandler ignores messages with any other code.
     */
    public static final int SCROLL_CHECK_WHAT = -1000;
    /**
     * Delay in milliseconds between scroller checks after a lift.
     */
    public static final long SCROLL_CHECK_DELAY = 40;

    public interface ScrollListener {
        void onScrolled(int dx, int dy);

        void onTouchDown();

        void onScrollStopped();
    }

    /**
     * Holds one listener and may be null; every callback site checks it first, so nothing is
     * reported until a listener is set.
     */
    public ScrollListener scrollListener;
    // Polls the scroller after the finger is lifted until it has settled, then reports the stop.
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view in obj is only passed along to the next delayed message; the checks always
            // use the enclosing instance.
            View view = (View) msg.obj;
            if (msg.what == SCROLL_CHECK_WHAT) {
                if (isViewScrollFinished(MultiThumbnailSequenceView2.this)) {
                    notifyViewScrollStopped(MultiThumbnailSequenceView2.this);
                    // Drops any other pending checks, such as those queued by a second lift, so
                    // one settled scroll gives a single onScrollStopped.
                    scrollHandler.removeMessages(SCROLL_CHECK_WHAT);
                } else {
                    // The scroller has not settled, so the message re-posts itself; a fling
                    // lasting 200 ms is checked about five times before the stop is reported.
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(SCROLL_CHECK_WHAT, view), SCROLL_CHECK_DELAY);
                }
            }
        }
    };

    public static boolean isViewScrollFinished(MultiThumbnailSequenceView2 view) {
        return view.isScrollerFinished();
    }

    public static void notifyViewScrollStopped(MultiThumbnailSequenceView2 view) {
        view.notifyScrollStopped();
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public MultiThumbnailSequenceView2(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Passes the new and old horizontal offsets as dx and dy; they are positions, not
            // deltas, so moving from 100 to 130 gives onScrolled(130, 100), and vertical offsets
            // are dropped.
            scrollListener.onScrolled(l, oldl);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollListener != null) {
                    scrollListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Even with zero delay the message goes through the queue, so the first check runs
                // only after super.onTouchEvent below has handled this lift.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(SCROLL_CHECK_WHAT, this), 0);
                break;
        }
        // Always returns the superclass result; the listener calls never consume the event.
        return super.onTouchEvent(ev);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public final void notifyScrollStopped() {
        if (scrollListener != null) {
            scrollListener.onScrollStopped();
        }
    }

    // Reads the private scroller of the grandparent class by reflection to see whether a fling has ended.
    public final boolean isScrollerFinished() {
        // Walks up two levels from this class rather than from getClass(), so a further subclass
        // still looks for the field on the same class.
        Class<?> HorizontalScrollViewCls = MultiThumbnailSequenceView2.class.getSuperclass().getSuperclass();
        Field scrollerFiled;
        boolean isFinished = false;
        try {
            scrollerFiled = HorizontalScrollViewCls.getDeclaredField("mScroller");
            scrollerFiled.setAccessible(true);
            Object scrollerObj = scrollerFiled.get(this);
            Class<?> classOverScroll = scrollerFiled.getType();
            Method method = classOverScroll.getMethod("isFinished");
            method.setAccessible(true);
            // Any reflection failure is only logged and leaves isFinished false, so polling
            // continues every 40 ms and no stop is reported.
            isFinished = (boolean) method.invoke(scrollerObj);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return isFinished;
    }
}
