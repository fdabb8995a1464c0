/*
 * Binds the item_multiple_face layout, whose whole content is one MultipleFaceView. Inflation
 * always ends in bind, which casts the root and exposes it as both rootView and faceView, so
 * callers work with the face view without any lookup.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.MultipleFaceView;

public final class ItemMultipleFaceBinding implements ViewBinding {
  @NonNull
  public final MultipleFaceView rootView;

  @NonNull
  public final MultipleFaceView faceView;

  public ItemMultipleFaceBinding(@NonNull MultipleFaceView rootView,
      @NonNull MultipleFaceView faceView) {
    this.rootView = rootView;
    this.faceView = faceView;
  }

  @Override
  @NonNull
  public MultipleFaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so when attachToParent is false the caller must add
    // the returned root itself.
    View root = inflater.inflate(R.layout.item_multiple_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleFaceBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView, before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to search: faceView is the root cast to MultipleFaceView, so both fields
    // hold the same object.
    MultipleFaceView faceView = (MultipleFaceView) rootView;

    return new ItemMultipleFaceBinding((MultipleFaceView) rootView, faceView);
  }
}
