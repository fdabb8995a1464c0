/*
 * Holds typed references to the call-show management screen's views: a text view, a recycler list
 * and a refresh layout, under a ConstraintLayout root. The inflate overloads build the tree from
 * R.layout.activity_call_show_manage and pass it to bind. bind looks up the three children in a
 * fixed order and builds the instance only when all are found; otherwise it throws, naming the
 * first missing one.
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

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityCallShowManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openCallShow;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityCallShowManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openCallShow, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.openCallShow = openCallShow;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while attaching stays
    // under this method's control. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_show_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If open_call_show and recycler_view are found but smart_refresh_layout is missing, the block
    // exits with id set to R.ViewIds.smart_refresh_layout.
    missingId: {
      id = R.id.open_call_show;
      AppCompatTextView openCallShow = ViewBindings.findChildViewById(rootView, id);
      if (openCallShow == null) {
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

      return new ActivityCallShowManageBinding((ConstraintLayout) rootView, openCallShow,
          recyclerView, smartRefreshLayout);
    }
    // Turns the failing id into its resource name, so the NullPointerException names the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
