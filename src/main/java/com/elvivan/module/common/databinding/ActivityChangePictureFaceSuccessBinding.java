/*
 * Holds the inflated face-swap picture result layout and exposes its root ConstraintLayout and
 * five child views as final fields. The inflate overloads build the tree from
 * R.layout.activity_change_picture_face_success and pass it to bind, or a caller can hand bind a
 * tree it already has. bind finds each child by id in a fixed order and builds the object only
 * after all five are found, so an instance made by bind never holds a null view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityChangePictureFaceSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faceImage;

  @NonNull
  public final AppCompatImageView imageWatermark;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final AppCompatImageView shareImage;

  /**
   * Stores the views as given without checking them; only bind guarantees that each argument was
   * really found in the tree.
   */
  public ActivityChangePictureFaceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faceImage, @NonNull AppCompatImageView imageWatermark,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView saveImage,
      @NonNull AppCompatImageView shareImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.imageWatermark = imageWatermark;
    this.pageFinish = pageFinish;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePictureFaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePictureFaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies the
    // root's layout params, and attaching is done below, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_change_picture_face_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePictureFaceSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_image;
      AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.image_watermark;
      AppCompatImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageWatermark == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException, and only after every lookup has passed.
      return new ActivityChangePictureFaceSuccessBinding((ConstraintLayout) rootView, faceImage,
          imageWatermark, pageFinish, saveImage, shareImage);
    }
    // Reached only through a break, so id holds the first missing id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
