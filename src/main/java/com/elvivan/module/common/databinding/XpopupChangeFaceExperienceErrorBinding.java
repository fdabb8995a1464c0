/*
 * Binds the xpopup_change_face_experience_error layout, exposing its root ConstraintLayout, two
 * text views startHome and startMake, and an image view. Either inflate overload builds the tree
 * from that layout and hands it to bind. bind resolves all three children by id before the
 * constructor runs, so a caller never receives a partly filled binding.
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

public final class XpopupChangeFaceExperienceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatImageView xpopupErrorImage;

  public XpopupChangeFaceExperienceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startHome, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatImageView xpopupErrorImage) {
    this.rootView = rootView;
    this.startHome = startHome;
    this.startMake = startMake;
    this.xpopupErrorImage = xpopupErrorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent, and the
    // caller attaches it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is declared outside the labeled block so the code after it can still read which lookup
      // failed. Here start_home is tried first, then start_make, then xpopup_error_image.
      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.xpopup_error_image;
      AppCompatImageView xpopupErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupErrorImage == null) {
        break missingId;
      }

      // The constructor only stores references and does no lookup or check of its own, so a
      // binding built by calling it directly has none of bind's guarantees.
      return new XpopupChangeFaceExperienceErrorBinding((ConstraintLayout) rootView, startHome,
          startMake, xpopupErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
