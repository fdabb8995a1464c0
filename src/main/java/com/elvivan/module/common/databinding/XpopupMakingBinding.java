/*
 * Binds the xpopup_making layout, which resolves one FrameLayout child, ad_container_view, under a
 * ConstraintLayout root. Its fields, lookup and error path match XpopupMainAdBinding's. It
 * inflates R.layout.xpopup_making, though, so each binding instance refers to its own view tree.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  public XpopupMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.xpopup_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakingBinding bind(@NonNull View rootView) {
    int id;
    // A null result skips the return and reaches the throw with id still set to ad_container_view.
    missingId: {
      id = R.id.ad_container_view;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new XpopupMakingBinding((ConstraintLayout) rootView, adContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
