/*
 * Binds the activity_image_template_editing layout: three text views, an image view, a blur
 * container, an inner ConstraintLayout and a StickerView under a ConstraintLayout root. Both
 * inflate forms build the tree with the inflater, add it to parent only on request, and delegate
 * to bind. bind checks the seven children one by one in a fixed order and constructs the holder
 * only if all of them exist; otherwise it throws and names the first missing ID. The holder does
 * not change after construction and shares nothing between instances.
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

import com.hoko.blur.view.BlurFrameLayout;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.sticker.StickerView;

public final class ActivityImageTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPortrait;

  @NonNull
  public final BlurFrameLayout blurFrameLayout;

  @NonNull
  public final AppCompatTextView replaceBack;

  @NonNull
  public final AppCompatTextView saveSticker;

  @NonNull
  public final AppCompatImageView stickerBackImage;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final StickerView stickerView;

  /**
   * Performs no validation; code calling it directly must supply the right non-null views itself.
   */
  public ActivityImageTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPortrait, @NonNull BlurFrameLayout blurFrameLayout,
      @NonNull AppCompatTextView replaceBack, @NonNull AppCompatTextView saveSticker,
      @NonNull AppCompatImageView stickerBackImage, @NonNull ConstraintLayout stickerLayout,
      @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.addPortrait = addPortrait;
    this.blurFrameLayout = blurFrameLayout;
    this.replaceBack = replaceBack;
    this.saveSticker = saveSticker;
    this.stickerBackImage = stickerBackImage;
    this.stickerLayout = stickerLayout;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, where attachToParent false is the only
    // workable choice.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container even though the root is
    // not attached yet.
    View root = inflater.inflate(R.layout.activity_image_template_editing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.add_portrait;
      AppCompatTextView addPortrait = ViewBindings.findChildViewById(rootView, id);
      if (addPortrait == null) {
        break missingId;
      }

      id = R.id.blur_frame_layout;
      // BlurFrameLayout comes from the com.hoko.blur library; this lookup checks only the view's
      // presence and type.
      BlurFrameLayout blurFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurFrameLayout == null) {
        break missingId;
      }

      id = R.id.replace_back;
      AppCompatTextView replaceBack = ViewBindings.findChildViewById(rootView, id);
      if (replaceBack == null) {
        break missingId;
      }

      id = R.id.save_sticker;
      AppCompatTextView saveSticker = ViewBindings.findChildViewById(rootView, id);
      if (saveSticker == null) {
        break missingId;
      }

      id = R.id.sticker_back_image;
      AppCompatImageView stickerBackImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerBackImage == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      // This is the last check, so reaching the return below means all seven lookups succeeded.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      return new ActivityImageTemplateEditingBinding((ConstraintLayout) rootView, addPortrait,
          blurFrameLayout, replaceBack, saveSticker, stickerBackImage, stickerLayout, stickerView);
    }
    // id is reassigned before each lookup, so it always names the failure: if only sticker_view is
    // missing, six lookups succeed and the message names sticker_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
