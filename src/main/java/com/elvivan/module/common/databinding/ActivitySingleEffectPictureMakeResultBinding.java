/*
 * Binds the four required children of the activity_single_effect_picture_make_result layout to
 * fields. These are a LinearLayoutCompat container, two image views and a text view. Inflate
 * delegates to bind, and bind looks each id up in order, throwing on the first one absent. A
 * binding therefore exists only with every field non-null, and its root is the ConstraintLayout
 * returned by getRoot.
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

public final class ActivitySingleEffectPictureMakeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat rather than a bare View, so callers can add children to it without a
   * cast.
   */
  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final AppCompatImageView imageWatermark;

  @NonNull
  public final AppCompatImageView photoStyleImage;

  /**
   * Bound from the id save_image. The field name differs from the id, so the layout must keep that
   * id for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView saveImageText;

  public ActivitySingleEffectPictureMakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatImageView imageWatermark,
      @NonNull AppCompatImageView photoStyleImage, @NonNull AppCompatTextView saveImageText) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.imageWatermark = imageWatermark;
    this.photoStyleImage = photoStyleImage;
    this.saveImageText = saveImageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleEffectPictureMakeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleEffectPictureMakeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A supplied parent only provides layout params, and addView
    // below attaches when the flag asks. A null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.activity_single_effect_picture_make_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleEffectPictureMakeResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    // Lookup order is ad_container_view, image_watermark, photo_style_image, save_image. With
    // ad_container_view present and image_watermark absent, the exception names image_watermark,
    // and the later two are never searched.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.image_watermark;
      AppCompatImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageWatermark == null) {
        break missingId;
      }

      id = R.id.photo_style_image;
      AppCompatImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (photoStyleImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImageText = ViewBindings.findChildViewById(rootView, id);
      if (saveImageText == null) {
        break missingId;
      }

      // This runs once all four views are non-null. Only then is the root cast to
      // ConstraintLayout.
      return new ActivitySingleEffectPictureMakeResultBinding((ConstraintLayout) rootView,
          adContainerView, imageWatermark, photoStyleImage, saveImageText);
    }
    // The id is converted to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
