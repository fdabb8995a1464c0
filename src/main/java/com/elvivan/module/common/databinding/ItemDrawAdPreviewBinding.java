/*
 * Wraps the item_draw_ad_preview layout, whose only bound view is its FrameLayout root. Binding
 * needs no child lookups, so it can fail only on a null or wrongly typed root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemDrawAdPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView. Both names point to one FrameLayout.
   */
  @NonNull
  public final FrameLayout adContainer;

  public ItemDrawAdPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_ad_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawAdPreviewBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails with a message naming the parameter rather
    // than later at a cast or call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view. A root that is not a FrameLayout throws ClassCastException
    // at the first cast.
    return new ItemDrawAdPreviewBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
