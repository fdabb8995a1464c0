/*
 * Wraps the activity_material_select layout, exposing an XRecyclerView, an inner ConstraintLayout,
 * a SlidingTabLayout, two text views and a ViewPager2 beneath a ConstraintLayout root. inflate
 * produces the view tree, and bind resolves the six children in declaration order, building the
 * holder only when every lookup succeeds. The first missing ID is reported in a
 * NullPointerException, so a holder returned by bind has no null fields.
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

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMaterialSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView clipRecyclerView;

  @NonNull
  public final ConstraintLayout materialSelectedLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView templatePart;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Does not check its arguments; non-null, correctly typed views are guaranteed only for holders
   * returned by bind.
   */
  public ActivityMaterialSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView clipRecyclerView, @NonNull ConstraintLayout materialSelectedLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatTextView templatePart, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clipRecyclerView = clipRecyclerView;
    this.materialSelectedLayout = materialSelectedLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.startMake = startMake;
    this.templatePart = templatePart;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root; if attaching is asked
    // for, addView below does it.
    View root = inflater.inflate(R.layout.activity_material_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.clip_recycler_view;
      // A view of another class under clip_recycler_view throws ClassCastException on this
      // assignment instead of taking the missing-view path.
      XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clipRecyclerView == null) {
        break missingId;
      }

      id = R.id.material_selected_layout;
      ConstraintLayout materialSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialSelectedLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.template_part;
      AppCompatTextView templatePart = ViewBindings.findChildViewById(rootView, id);
      if (templatePart == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // The view found under view_pager2 must be a ViewPager2 or a subclass, or the assignment
      // throws.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // startMake and templatePart share a type, so swapping them in this call would compile but
      // bind the wrong views.
      return new ActivityMaterialSelectBinding((ConstraintLayout) rootView, clipRecyclerView,
          materialSelectedLayout, slidingTabLayout, startMake, templatePart, viewPager2);
    }
    // If sliding_tab_layout is missing, clip_recycler_view and material_selected_layout have
    // already been found, the block exits, and the message names sliding_tab_layout; the later IDs
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
