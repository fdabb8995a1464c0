/*
 * Binds the effect picture special details screen, a CoordinatorLayout root holding a collapsing
 * toolbar with a cover image and Toolbar, a TitleBar, and a SmartRefreshLayout around an
 * XRecyclerView. inflate builds the tree from R.layout.activity_effect_picture_special_details and
 * always finishes in bind. bind searches the six children by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding has every field set. Callers reach the list,
 * refresh layout and bars through the public fields and the whole screen through getRoot.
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

public final class ActivityEffectPictureSpecialDetailsBinding implements ViewBinding {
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
   * Assigns the views without checks; building the object directly skips the existence checks that
   * bind performs.
   */
  public ActivityEffectPictureSpecialDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityEffectPictureSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params; the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the layout root and not the parent; the parent
    // only resolves the root's layout params.
    View root = inflater.inflate(R.layout.activity_effect_picture_special_details, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureSpecialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so if more than one child is missing the message names the
      // earliest, starting with collapsing_toolbar_layout.
      id = R.id.collapsing_toolbar_layout;
      // The generic result is cast to XCollapsingToolbarLayout on assignment; a view with this id
      // but another class throws ClassCastException rather than breaking out.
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
      // This is the androidx Toolbar, so the id toolbar must resolve to that class or the typed
      // assignment fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other top element throws ClassCastException once
      // all six lookups have passed.
      return new ActivityEffectPictureSpecialDetailsBinding((CoordinatorLayout) rootView,
          collapsingToolbarLayout, recyclerView, smartRefreshLayout, specialCover, titleBar,
          toolbar);
    }
    // Reached only by a break, so id is the first missing id, turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
