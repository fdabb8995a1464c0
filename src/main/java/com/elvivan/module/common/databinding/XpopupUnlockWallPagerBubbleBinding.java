/*
 * Exposes only the ConstraintLayout root of the xpopup_unlock_wall_pager_bubble layout, with no
 * child fields; it has the same shape as the call-show bubble binding but inflates its own layout
 * resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class XpopupUnlockWallPagerBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupUnlockWallPagerBubbleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_unlock_wall_pager_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding bind(@NonNull View rootView) {
    // A null root fails here, before the cast below can run, with a NullPointerException whose
    // message is just the parameter name. A non-null root of the wrong type fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XpopupUnlockWallPagerBubbleBinding((ConstraintLayout) rootView);
  }
}
