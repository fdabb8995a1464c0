/*
 * Binds the item_screenshot layout, a ConstraintLayout root that holds a remove image and a
 * screenshot image. inflate produces the view tree and passes it to bind. bind finds both
 * children, the remove image first, and returns the binding only if both exist; otherwise a
 * NullPointerException names the missing ID. The returned object exposes the root through getRoot
 * and keeps all three references fixed for its lifetime.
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

public final class ItemScreenshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView removeImage;

  @NonNull
  public final RoundImageView screenshotImage;

  public ItemScreenshotBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView removeImage, @NonNull RoundImageView screenshotImage) {
    this.rootLayout = rootLayout;
    this.removeImage = removeImage;
    this.screenshotImage = screenshotImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters. The addView below
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // If remove_image is absent, the search stops there and screenshot_image is never looked up,
    // so the message names remove_image even when both are missing.
    missingId: {
      id = R.id.remove_image;
      AppCompatImageView removeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.screenshot_image;
      RoundImageView screenshotImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new ItemScreenshotBinding((ConstraintLayout) rootView, removeImage, screenshotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
