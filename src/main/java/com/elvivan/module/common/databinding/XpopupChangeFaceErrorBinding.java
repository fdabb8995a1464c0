/*
 * Binds the xpopup_change_face_error layout: its root ConstraintLayout, an image view and three
 * text views named errorMessage, xpopupClose and xpopupTitle. Data flows one way, from inflate to
 * bind to the constructor. The instance holds no state beyond these references, and getRoot
 * returns the same root that bind was given.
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

public final class XpopupChangeFaceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupErrorImage;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupChangeFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView xpopupClose,
      @NonNull AppCompatImageView xpopupErrorImage, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.xpopupClose = xpopupClose;
    this.xpopupErrorImage = xpopupErrorImage;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because attaching is done just below. This keeps one path
    // for both cases and still lets parent supply the root's layout params.
    View root = inflater.inflate(R.layout.xpopup_change_face_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups run in the order error_message, xpopup_close, xpopup_error_image,
      // xpopup_title. The first one that returns null breaks out, so later ids are not checked and
      // the exception reports only that one.
      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_error_image;
      AppCompatImageView xpopupErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupErrorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      return new XpopupChangeFaceErrorBinding((ConstraintLayout) rootView, errorMessage, xpopupClose,
          xpopupErrorImage, xpopupTitle);
    }
    // getResourceName maps the int id back to its package:type/name form so the message is
    // readable. This line runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
