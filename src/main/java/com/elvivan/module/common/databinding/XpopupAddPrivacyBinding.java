/*
 * Binds the add-privacy popup layout and holds an image and a close image beneath a
 * ConstraintLayout root. Either inflate overload ends in bind, which looks for privacy_image and
 * then xpopup_close and throws naming the first one not found.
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

public final class XpopupAddPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privacyImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupAddPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privacyImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.privacyImage = privacyImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but no attach, so layout params match the parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xpopup_add_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only privacy_image is reported, because the block exits before
    // xpopup_close is looked up.
    missingId: {
      id = R.id.privacy_image;
      AppCompatImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only with both images found, and the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new XpopupAddPrivacyBinding((ConstraintLayout) rootView, privacyImage, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
