/*
 * Binds the xpopup_change_face_experience_failed layout to typed fields: the root
 * ConstraintLayout, text views replacePhoto and startHome, and the image view xpopupFailedImage.
 * inflate reads the layout through the given LayoutInflater, optionally adds it to a parent, then
 * delegates to bind. bind is the only place the children are located and the only place that can
 * fail.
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

public final class XpopupChangeFaceExperienceFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView replacePhoto;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final AppCompatImageView xpopupFailedImage;

  public XpopupChangeFaceExperienceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView replacePhoto, @NonNull AppCompatTextView startHome,
      @NonNull AppCompatImageView xpopupFailedImage) {
    this.rootView = rootView;
    this.replacePhoto = replacePhoto;
    this.startHome = startHome;
    this.xpopupFailedImage = xpopupFailedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates with container for layout params, calls
    // container.addView(root), then binds. With false, the same root is returned unattached.
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // replace_photo is checked before start_home and xpopup_failed_image. A null from any lookup
      // leaves the labeled block at once, with id naming that view.
      id = R.id.replace_photo;
      AppCompatTextView replacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (replacePhoto == null) {
        break missingId;
      }

      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.xpopup_failed_image;
      AppCompatImageView xpopupFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupFailedImage == null) {
        break missingId;
      }

      return new XpopupChangeFaceExperienceFailedBinding((ConstraintLayout) rootView, replacePhoto,
          startHome, xpopupFailedImage);
    }
    // After the block only the failure case remains, because every success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
