/*
 * Binds the activity_face_verification layout: a CameraX PreviewView, a plain View, a
 * RoundImageView and three text views under a ConstraintLayout root. Each inflate path creates the
 * tree, optionally attaches it, and passes the root to bind, which resolves all six children in a
 * fixed order. Binding is all-or-nothing: the first missing ID stops the search and raises a
 * NullPointerException, so every field of a returned holder refers to a real view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityFaceVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Typed as a plain View, so any view class under its ID is accepted.
   */
  @NonNull
  public final View cameraStrokeView;

  @NonNull
  public final AppCompatTextView originalImageMessage;

  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final AppCompatTextView photoMessage;

  @NonNull
  public final AppCompatTextView takePhoto;

  public ActivityFaceVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull View cameraStrokeView,
      @NonNull AppCompatTextView originalImageMessage, @NonNull RoundImageView photoImage,
      @NonNull AppCompatTextView photoMessage, @NonNull AppCompatTextView takePhoto) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraStrokeView = cameraStrokeView;
    this.originalImageMessage = originalImageMessage;
    this.photoImage = photoImage;
    this.photoMessage = photoMessage;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens below, so bind always receives the
    // inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The field cameraPreview is filled from the ID camera_preview_view; unlike the other
      // lookups in this method, the field name and the ID name differ.
      id = R.id.camera_preview_view;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_stroke_view;
      View cameraStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (cameraStrokeView == null) {
        break missingId;
      }

      id = R.id.original_image_message;
      AppCompatTextView originalImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (originalImageMessage == null) {
        break missingId;
      }

      id = R.id.photo_image;
      // A view under photo_image that is not a RoundImageView makes this assignment throw
      // ClassCastException instead of breaking out of the block.
      RoundImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_message;
      AppCompatTextView photoMessage = ViewBindings.findChildViewById(rootView, id);
      if (photoMessage == null) {
        break missingId;
      }

      id = R.id.take_photo;
      AppCompatTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the three AppCompatTextView
      // arguments could be swapped without a compile error.
      return new ActivityFaceVerificationBinding((ConstraintLayout) rootView, cameraPreview,
          cameraStrokeView, originalImageMessage, photoImage, photoMessage, takePhoto);
    }
    // Only one ID is ever reported: if photo_message and take_photo are both absent, only
    // photo_message appears in the message because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
