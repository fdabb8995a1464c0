/*
 * Binds the team screen layout: a ConstraintLayout root with a SlidingTabLayout, a time-selection
 * text view, a separate plain View bound from time_select_view, and a ViewPager2. Inflation always
 * ends in bind. bind resolves the four child ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * 我的团队页 Binding
 */
public final class ActivityMyTeamBinding implements ViewBinding {
    @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final SlidingTabLayout slidingTabLayout;

        @NonNull
        public final AppCompatTextView timeSelect;

        /**
         * Declared as a plain View, so a view of any class with the id time_select_view passes
         * bind.
         */
        @NonNull
        public final View timeSelectView;

        /**
         * Looked up by view_pager2, the same id name that ActivityMyCollectionBinding uses for its
         * pager.
         */
        @NonNull
        public final ViewPager2 viewPager;

        public ActivityMyTeamBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatTextView timeSelect,
                @NonNull View timeSelectView, @NonNull ViewPager2 viewPager) {
            this.rootLayout = rootLayout;
            this.slidingTabLayout = slidingTabLayout;
            this.timeSelect = timeSelect;
            this.timeSelectView = timeSelectView;
            this.viewPager = viewPager;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        /**
         * Delegates with a null parent and no attach, so the root gets no parent layout params.
         */
        @NonNull
        public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * Inflates with attach false, then adds the root to parent itself when attachToParent is
         * true. parent must be non-null in that case.
         */
        @NonNull
        public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.activity_my_team, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityMyTeamBinding bind(@NonNull View rootView) {
            // Holds the id being looked up, so after a break it still identifies the absent view.
            int id;
            missingId: {
                id = R.id.sliding_tab_layout;
                SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (slidingTabLayout == null) {
                    break missingId;
                }

                id = R.id.time_select;
                AppCompatTextView timeSelect = ViewBindings.findChildViewById(rootView, id);
                if (timeSelect == null) {
                    break missingId;
                }

                id = R.id.time_select_view;
                View timeSelectView = ViewBindings.findChildViewById(rootView, id);
                if (timeSelectView == null) {
                    break missingId;
                }

                id = R.id.view_pager2;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager == null) {
                    break missingId;
                }

                // All four children exist at this point. The cast demands a ConstraintLayout root.
                return new ActivityMyTeamBinding((ConstraintLayout) rootView, slidingTabLayout,
                        timeSelect, timeSelectView, viewPager);
            }
            // Example: if only time_select is absent, sliding_tab_layout is found, the block
            // breaks at time_select, and the message gives the resource name of that id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
