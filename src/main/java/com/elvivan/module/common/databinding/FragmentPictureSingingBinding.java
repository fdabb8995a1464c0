/*
 * Binds the picture-singing layout: a CoordinatorLayout root containing a SlidingTabExLayout, an
 * XRecyclerView, an AppCompatImageView and a ViewPager2. The inflate overloads create the tree
 * detached, optionally add it to a parent, and then call bind. bind looks up the four children in
 * a fixed order and builds the holder only if every one is present. Otherwise it throws, naming
 * the first ID it did not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentPictureSingingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final XRecyclerView specialRecyclerView;

  @NonNull
  public final AppCompatImageView tabMore;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPictureSingingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull XRecyclerView specialRecyclerView,
      @NonNull AppCompatImageView tabMore, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.specialRecyclerView = specialRecyclerView;
    this.tabMore = tabMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout params. The add below
    // must then have a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_singing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureSingingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves the ID that failed.
    // If tab_more is missing, for instance, sliding_tab_layout and special_recycler_view were
    // already found, view_pager2 is skipped, and the message names tab_more.
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.special_recycler_view;
      XRecyclerView specialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_more;
      AppCompatImageView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is unchecked, so a layout with a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPictureSingingBinding((CoordinatorLayout) rootView, slidingTabLayout,
          specialRecyclerView, tabMore, viewPager);
    }
    // The numeric ID is resolved to its resource name for the message. The exception type is
    // NullPointerException, although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
