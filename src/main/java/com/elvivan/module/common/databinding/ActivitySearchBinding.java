/*
 * Inflates the search layout and holds its ConstraintLayout root with six required children, among
 * them an AppCompatEditText input, a SmartRefreshLayout and an XRecyclerView. inflate produces the
 * root and passes it to bind. bind resolves the children by id in a fixed order and throws with
 * the first missing id's resource name instead of returning a partial binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pageFinish, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatImageView searchImage, @NonNull AppCompatEditText searchInput,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.searchImage = searchImage;
    this.searchInput = searchInput;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when requested, so the returned view is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Order matters for the error: if both search_input and title_layout are missing, the
    // exception names search_input because the block is left at the first null.
    missingId: {
      id = R.id.page_finish;
      // findChildViewById casts its result to the assigned type, so a view of another class
      // carrying page_finish throws ClassCastException here rather than being reported as missing.
      AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, pageFinish, recyclerView,
          searchImage, searchInput, smartRefreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
