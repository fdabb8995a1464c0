// Stands in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner that loops, plays by itself and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay;
    private boolean canLoop;
    private int interval = 3000;
    /**
     * Keeps running while the user drags; the library stops auto play while a finger is down and
     * restarts it on release.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next < adapter.getItemCount() ? next : 0, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        pager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        pager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    /** Lets the neighbouring pages show by this much before and after the current one. */
    public BannerViewPager<T> setRevealWidth(int before, int after) {
        View list = pager.getChildAt(0);
        if (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            list.setPadding(0, before, 0, after);
        } else {
            list.setPadding(before, 0, after, 0);
        }
        ((android.view.ViewGroup) list).setClipToPadding(false);
        return this;
    }

    /**
     * Ignored here, so pages always fill the pager; the library's styles scale or overlap the
     * neighbouring pages.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    // the indicator is not drawn; its look is accepted and dropped
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        return this;
    }

    public void create() {
        adapter.setup(canLoop, pageClickListener);
        pager.setAdapter(adapter);
        pager.setCurrentItem(adapter.firstPosition(), false);
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (adapter == null) return;
        adapter.setData(list);
        pager.setCurrentItem(adapter.firstPosition(), false);
        startLoop();
    }

    public List<T> getData() {
        return adapter.getData();
    }

    private void startLoop() {
        removeCallbacks(playNext);
        if (autoPlay && adapter != null && adapter.getListSize() > 1) {
            postDelayed(playNext, interval);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            removeCallbacks(playNext);
        }
    }

    /**
     * Nothing restarts the loop when the view is attached again, unlike the library, which starts
     * it in onAttachedToWindow.
     */
    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
