/*
 * Binds item_multiple_user_face_empty, a layout made of a single AppCompatTextView with no
 * children to look up. inflate creates the view, and bind only checks it for null and casts it, so
 * the binding holds rootView alone.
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

public final class ItemMultipleUserFaceEmptyBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemMultipleUserFaceEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params, and attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_user_face_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatTextView.
    return new ItemMultipleUserFaceEmptyBinding((AppCompatTextView) rootView);
  }
}
