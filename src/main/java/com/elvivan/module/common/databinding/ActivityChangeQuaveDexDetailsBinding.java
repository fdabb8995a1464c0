/*
 * Holds typed references for the change-face special details screen. Its root is a
 * CoordinatorLayout, and the six bound views are a collapsing toolbar layout, a recycler list, a
 * refresh layout, a cover image, a title bar and a toolbar. inflate inflates
 * R.layout.activity_change_face_special_details and hands the tree to bind. bind finds the six
 * views by id in a fixed order and only then builds the instance. Every field is final, so a
 * caller that needs the views of a new tree must bind again rather than reuse an old instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XCollapsingToolbarLayout;
import me.charity.core.frame.XRecyclerView;

public final class ActivityChangeQuaveDexDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView specialCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the six views unchecked, in the same order bind resolves them. Only bind guarantees
   * that none is null.
   */
  public ActivityChangeQuaveDexDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView specialCover, @NonNull TitleBar titleBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specialCover = specialCover;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeQuaveDexDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeQuaveDexDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the inflater returns the layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_change_face_special_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since an attachToParent of true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeQuaveDexDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order only decides which id is reported. If collapsing_toolbar_layout, recycler_view and
    // smart_refresh_layout are found but special_cover is missing, id holds
    // R.ViewIds.special_cover, and title_bar and toolbar are never checked.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.special_cover;
      AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
      if (specialCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the layout's root has another
      // type.
      return new ActivityChangeQuaveDexDetailsBinding((CoordinatorLayout) rootView,
          collapsingToolbarLayout, recyclerView, smartRefreshLayout, specialCover, titleBar,
          toolbar);
    }
    // Turns the recorded id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
