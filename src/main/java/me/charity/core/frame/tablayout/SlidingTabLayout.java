// A scrolling row of tab titles bound to a ViewPager2: a tap turns the page, a page turn selects
// its tab. Titles are Strings or TabProvider beans.
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import tab.TabProvider;

/**
 * setViewPager builds one TextView per title and links both directions: a tap calls setCurrentTab,
 * which moves the pager and selects the tab, and the page callback selects the tab after a swipe.
 * select is the one place that sets currentTab, restyles every title and scrolls the chosen one
 * toward the centre. Only one pager holds the callback at a time, since each new call first
 * unregisters it from the previous pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout container;
    private final List<Object> tabs = new ArrayList<>();
    private ViewPager2 viewPager;
    private int currentTab;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    public void setViewPager(ViewPager2 pager, List<?> titles) {
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager = pager;
        tabs.clear();
        // The original objects are kept, so getTabList can hand back the TabProvider ones.
        tabs.addAll(titles);
        container.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            Object tab = tabs.get(i);
            TextView view = new TextView(getContext());
            // A TabProvider shows its getTabTitle; anything else shows its String.valueOf form, so
            // a null title reads as null.
            view.setText(tab instanceof TabProvider ? ((TabProvider) tab).getTabTitle() : String.valueOf(tab));
            view.setPadding(pad, pad / 2, pad, pad / 2);
            // The lambda needs an effectively final copy of i.
            int index = i;
            view.setOnClickListener(v -> setCurrentTab(index, true));
            container.addView(view);
        }
        pager.registerOnPageChangeCallback(pageCallback);
        // Styles the tab of the page the pager already shows, such as page 2 when the pager was
        // left there.
        select(pager.getCurrentItem());
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * String titles are skipped, so indices in this list can differ from tab indices when both
     * kinds are mixed.
     */
    public List<TabProvider> getTabList() {
        List<TabProvider> list = new ArrayList<>();
        for (Object tab : tabs) if (tab instanceof TabProvider) list.add((TabProvider) tab);
        return list;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        // When the page changes, the page callback also calls select, so it may run twice for the
        // same index.
        if (viewPager != null) viewPager.setCurrentItem(index, smoothScroll);
        select(index);
    }

    private void select(int index) {
        currentTab = index;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            view.setSelected(i == index);
            view.setTextColor(i == index ? Color.WHITE : Color.GRAY);
            view.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        View selected = container.getChildAt(index);
        // Scrolls so the tab's centre meets this view's centre: a tab at left 300 and width 100 in
        // a 400-wide view scrolls to 150. An index with no child scrolls nothing.
        if (selected != null) smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
    }
}
