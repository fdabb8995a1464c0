/*
 * Inflates or binds the multiple-face layout and exposes four children: round images for the user
 * and preview faces, and plain images for adding and removing a face. A caller that already holds
 * an inflated view can skip inflation and call bind directly. Every path ends in the same lookup,
 * which either returns an instance with all fields set or throws.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class LayoutMultipleFaceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addFaceImage;

  @NonNull
  public final RoundImageView previewFaceImage;

  @NonNull
  public final AppCompatImageView removeFaceImage;

  @NonNull
  public final RoundImageView userFaceImage;

  public LayoutMultipleFaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFaceImage, @NonNull RoundImageView previewFaceImage,
      @NonNull AppCompatImageView removeFaceImage, @NonNull RoundImageView userFaceImage) {
    this.rootView = rootView;
    this.addFaceImage = addFaceImage;
    this.previewFaceImage = previewFaceImage;
    this.removeFaceImage = removeFaceImage;
    this.userFaceImage = userFaceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, and
    // nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps attachment in the single addView
    // branch, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_multiple_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add, preview, remove, user, and the first null breaks out with id
    // still pointing at it. Only one missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.add_face_image;
      AppCompatImageView addFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.preview_face_image;
      RoundImageView previewFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (previewFaceImage == null) {
        break missingId;
      }

      id = R.id.remove_face_image;
      AppCompatImageView removeFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFaceImage == null) {
        break missingId;
      }

      id = R.id.user_face_image;
      RoundImageView userFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (userFaceImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type,
      // after all four children were found.
      return new LayoutMultipleFaceViewBinding((ConstraintLayout) rootView, addFaceImage,
          previewFaceImage, removeFaceImage, userFaceImage);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is raised as a NullPointerException rather than a layout-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
