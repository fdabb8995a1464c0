/*
 * Binds the xpopup_change_face_failed layout, exposing its root ConstraintLayout, text views
 * xpopupClose and xpopupTitle, and the image view xpopupFailedImage. bind does the work: it finds
 * the three children by id, builds the instance when all exist, and otherwise throws with the name
 * of the missing id. inflate only creates the tree and may add it to a parent first.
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

public final class XpopupChangeFaceFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupFailedImage;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupChangeFaceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView xpopupClose, @NonNull AppCompatImageView xpopupFailedImage,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.xpopupFailedImage = xpopupFailedImage;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the view to show or attach.
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_change_face_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order xpopup_close, xpopup_failed_image, xpopup_title. id is
    // overwritten before each lookup, so its value after a break is always the id that came back
    // null.
    missingId: {
      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_failed_image;
      AppCompatImageView xpopupFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupFailedImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the three children are
      // already known to be non-null.
      return new XpopupChangeFaceFailedBinding((ConstraintLayout) rootView, xpopupClose,
          xpopupFailedImage, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
