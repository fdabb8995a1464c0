/*
 * Wraps the fragment_video_template layout, a LinearLayoutCompat root holding a SlidingTabLayout
 * and a ViewPager2, in typed fields. Both inflate overloads end in bind, which can also be called
 * on a tree that is already inflated. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentVideoTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    public FragmentVideoTemplateBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's own root rather than the parent, while
        // a non-null parent still supplies layout params. Attachment, if asked for, happens just
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTemplateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing id.
        // sliding_tab_layout is checked before view_pager2, so it is the one reported when both
        // are absent.
        missingId:
        {
            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a
            // LinearLayoutCompat.
            return new FragmentVideoTemplateBinding((LinearLayoutCompat) rootView, slidingTabLayout,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
