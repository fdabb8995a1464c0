/*
 * Binds the xpopup_make_failed layout: a change_picture text view and a make_failed_image image
 * view under a ConstraintLayout root. Both inflate overloads delegate to bind. bind resolves the
 * two ids in order and throws a NullPointerException with the resource name of the first missing
 * one.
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

public final class XpopupMakeFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changePicture;

  @NonNull
  public final AppCompatImageView makeFailedImage;

  public XpopupMakeFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changePicture, @NonNull AppCompatImageView makeFailedImage) {
    this.rootView = rootView;
    this.changePicture = changePicture;
    this.makeFailedImage = makeFailedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation returns the layout root. The parent only shapes its
    // layout params until addView below runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_make_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakeFailedBinding bind(@NonNull View rootView) {
    int id;
    // If change_picture is missing, the break skips the make_failed_image lookup and the message
    // names change_picture.
    missingId: {
      id = R.id.change_picture;
      AppCompatTextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.make_failed_image;
      AppCompatImageView makeFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (makeFailedImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new XpopupMakeFailedBinding((ConstraintLayout) rootView, changePicture,
          makeFailedImage);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
