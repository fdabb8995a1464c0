/*
 * Wraps the item_picture_style layout, whose root view is the only view the binding exposes.
 * inflate creates the tree, and bind casts the root to DoubleSidedImageView and stores that one
 * object in both fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.DoubleSidedImageView;

public final class ItemPictureStyleBinding implements ViewBinding {
  @NonNull
  public final DoubleSidedImageView rootView;

  @NonNull
  public final DoubleSidedImageView styleImage;

  public ItemPictureStyleBinding(@NonNull DoubleSidedImageView rootView,
      @NonNull DoubleSidedImageView styleImage) {
    this.rootView = rootView;
    this.styleImage = styleImage;
  }

  @Override
  @NonNull
  public DoubleSidedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters; addView below
    // attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureStyleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would silently hold null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the style image itself
    DoubleSidedImageView styleImage = (DoubleSidedImageView) rootView;
    // rootView and styleImage are the same instance, so a change made through either field affects
    // the one view.
    return new ItemPictureStyleBinding(styleImage, styleImage);
  }
}
