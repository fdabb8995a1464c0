/*
 * Wraps the item_face_more_tab layout, whose root is a single AppCompatTextView. bind therefore
 * does no child lookup and just records that root under two names.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemFaceMoreTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, so changing the text through either name changes the
   * same view.
   */
  @NonNull
  public final AppCompatTextView rootViewAlias;

  public ItemFaceMoreTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView rootViewAlias) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceMoreTabBinding bind(@NonNull View rootView) {
    // Rejects null up front with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on one view. A root of any type other than AppCompatTextView throws
    // ClassCastException.
    return new ItemFaceMoreTabBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
