/*
 * Inflates the layout_float_image_view layout, a FrameLayout root with two required image views,
 * floatImage and removeFloatImage, and keeps them in final fields. Every path through inflate
 * calls bind, which looks up float_image first and then remove_float_image and throws on the first
 * one missing. So a returned binding never has a null view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class LayoutFloatImageViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView floatImage;

  @NonNull
  public final AppCompatImageView removeFloatImage;

  public LayoutFloatImageViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView floatImage, @NonNull AppCompatImageView removeFloatImage) {
    this.rootLayout = rootLayout;
    this.floatImage = floatImage;
    this.removeFloatImage = removeFloatImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root's layout_ attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case. parent only guides the layout parameters, and the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.float_image;
      AppCompatImageView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.remove_float_image;
      AppCompatImageView removeFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFloatImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups have passed.
      return new LayoutFloatImageViewBinding((FrameLayout) rootView, floatImage, removeFloatImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
