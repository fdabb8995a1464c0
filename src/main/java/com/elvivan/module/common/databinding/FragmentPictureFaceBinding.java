/*
 * Binds a layout rooted in a CoordinatorLayout that holds a SlidingTabExLayout, an XRecyclerView,
 * an AppCompatImageView and a ViewPager2. inflate builds the tree without attaching it, adds it to
 * the parent on request, and then calls bind. bind resolves the four children by ID in order. It
 * returns a holder only when all four exist; otherwise it throws, naming the first absent ID.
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

public final class FragmentPictureFaceBinding implements ViewBinding {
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

  public FragmentPictureFaceBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but leaves the add to
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureFaceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after an early break it holds the failing ID. For
    // example, if sliding_tab_layout is found but special_recycler_view is not, the message names
    // special_recycler_view, and tab_more and view_pager2 are never searched.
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

      // The root is cast to CoordinatorLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new FragmentPictureFaceBinding((CoordinatorLayout) rootView, slidingTabLayout,
          specialRecyclerView, tabMore, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // type is NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
