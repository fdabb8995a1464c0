/*
 * Builds and holds typed references to the views of the material-list layout: a ConstraintLayout
 * root with a ProgressBar, an XRecyclerView and a SmartRefreshLayout inside it. Both inflate
 * overloads create the view tree detached, add it to the parent only when asked, and then hand it
 * to bind. bind looks up each child by ID and either returns a filled holder or throws, naming the
 * first ID it could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar materialLoading;

  @NonNull
  public final XRecyclerView materialRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar materialLoading, @NonNull XRecyclerView materialRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.materialLoading = materialLoading;
    this.materialRecyclerView = materialRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view; the explicit addView below does the attaching. When attachToParent is true the parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each one overwrites id before it searches. If the
    // block is left early, id therefore holds the first missing view's ID, and the message after
    // the block reports that ID.
    missingId: {
      id = R.id.material_loading;
      ProgressBar materialLoading = ViewBindings.findChildViewById(rootView, id);
      if (materialLoading == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      XRecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentMaterialListBinding(((ConstraintLayout) rootView), materialLoading,
          materialRecyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
