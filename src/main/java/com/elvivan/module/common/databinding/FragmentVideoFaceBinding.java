/*
 * Binds the video-face layout: a CoordinatorLayout root with a SlidingTabExLayout, an
 * XRecyclerView, an AppCompatImageView and a ViewPager2 inside it. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent when asked, and pass it to bind. bind
 * resolves each child by ID in order. It returns the holder when all four are found; otherwise it
 * throws, reporting the first missing ID.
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

public final class FragmentVideoFaceBinding implements ViewBinding {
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

  public FragmentVideoFaceBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentVideoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only contributes layout params. The explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so an early break leaves it holding the failing ID. If
    // view_pager2 alone is missing, the first three lookups succeed, and the message names
    // view_pager2.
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

      // The unchecked cast means a root that is not a CoordinatorLayout throws ClassCastException
      // here instead of the missing-view exception.
      return new FragmentVideoFaceBinding((CoordinatorLayout) rootView, slidingTabLayout,
          specialRecyclerView, tabMore, viewPager);
    }
    // The resource name of the failing ID goes into the message. The exception is a
    // NullPointerException, even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
