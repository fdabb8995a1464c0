/*
 * Binds the xpopup_change_face_qps_error layout, holding its root ConstraintLayout, the image view
 * qpsErrorImage and the text view xpopupClose. Only two children are required, so bind makes two
 * lookups before building the instance.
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

public final class XpopupChangeFaceQpsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qpsErrorImage;

  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupChangeFaceQpsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qpsErrorImage, @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.qpsErrorImage = qpsErrorImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating. With attachToParent false the parent argument may be
    // null; with true it must be the ViewGroup that receives the root.
    View root = inflater.inflate(R.layout.xpopup_change_face_qps_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // qps_error_image is looked up before xpopup_close. If both are absent the exception names
      // qps_error_image, since the first null ends the block.
      id = R.id.qps_error_image;
      AppCompatImageView qpsErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (qpsErrorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupChangeFaceQpsErrorBinding((ConstraintLayout) rootView, qpsErrorImage,
          xpopupClose);
    }
    // Runs only after a break, with id set to the failed lookup. Its name is resolved from
    // rootView's resources and put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
