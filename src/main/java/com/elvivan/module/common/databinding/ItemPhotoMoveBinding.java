/*
 * Binds item_photo_move, a ConstraintLayout holding a check_view and a RoundImageView
 * preview_image. inflate creates the views, and bind finds both children in that order, returning
 * the binding or throwing a NullPointerException that names the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemPhotoMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * checkView is typed as plain View, so the binding accepts any view class under check_view, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final RoundImageView previewImage;

  public ItemPhotoMoveBinding(@NonNull ConstraintLayout rootView, @NonNull View checkView,
      @NonNull RoundImageView previewImage) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it solely through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMoveBinding bind(@NonNull View rootView) {
    int id;
    // If check_view is found but preview_image is missing, id holds R.ViewIds.preview_image at the
    // break, and that name goes into the exception.
    missingId: {
      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      RoundImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemPhotoMoveBinding((ConstraintLayout) rootView, checkView, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
