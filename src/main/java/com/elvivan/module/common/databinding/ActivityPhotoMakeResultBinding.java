/*
 * Inflates the photo make result layout and keeps final references to its ConstraintLayout root
 * and three required children. Both inflate overloads end in bind. bind looks the children up by
 * id in a fixed order and builds the holder only when every one exists; otherwise it throws with
 * the resource name of the first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityPhotoMakeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final AppCompatImageView photoStyleImage;

  @NonNull
  public final AppCompatTextView saveImage;

  public ActivityPhotoMakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatImageView photoStyleImage,
      @NonNull AppCompatTextView saveImage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.photoStyleImage = photoStyleImage;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and the returned
    // view is the layout root. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_photo_make_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMakeResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each search, so after a break it holds the failing id. With
    // ad_container_view present and photo_style_image absent, the message names photo_style_image
    // and save_image is not searched.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.photo_style_image;
      AppCompatImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (photoStyleImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      return new ActivityPhotoMakeResultBinding((ConstraintLayout) rootView, adContainerView,
          photoStyleImage, saveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
