/*
 * Holds the effect picture result layout, a ConstraintLayout root with a result image, a
 * watermark, a close button, a save label and a share button. inflate builds the tree from
 * R.layout.activity_effect_picture_make_success and passes it to bind; bind checks the five
 * children in order and constructs the binding only when every lookup succeeds, so all fields are
 * non-null on success.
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

public final class ActivityEffectPictureMakeSuccessBinding implements ViewBinding {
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
   * Plain field assignment with no checks; bind is the only path here that ensures the views
   * exist.
   */
  public ActivityEffectPictureMakeSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller is responsible for
    // attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout root; a given parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_effect_picture_make_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message always reports
      // the first, face_image before image_watermark and so on.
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

      // The root must be a ConstraintLayout; any other top element throws ClassCastException after
      // all lookups pass.
      return new ActivityEffectPictureMakeSuccessBinding((ConstraintLayout) rootView, faceImage,
          imageWatermark, pageFinish, saveImage, shareImage);
    }
    // Runs only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
