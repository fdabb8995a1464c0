/*
 * Binds the xpopup_change_face_experience_message layout, holding its root ConstraintLayout, text
 * views startHome and startWait, and the image view xpopupMessageImage. All fields are final and
 * set once in the constructor, so a binding always refers to the single view tree it was built
 * from. Inflating again yields a new tree and a new binding.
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

public final class XpopupChangeFaceExperienceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final AppCompatTextView startWait;

  @NonNull
  public final AppCompatImageView xpopupMessageImage;

  public XpopupChangeFaceExperienceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startHome, @NonNull AppCompatTextView startWait,
      @NonNull AppCompatImageView xpopupMessageImage) {
    this.rootView = rootView;
    this.startHome = startHome;
    this.startWait = startWait;
    this.xpopupMessageImage = xpopupMessageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false gives the root the parent's layout params without
    // adding it. The add happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in turn: start_home, start_wait, xpopup_message_image. Any
    // null result breaks to the error path instead of constructing a binding with a null field.
    missingId: {
      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.start_wait;
      AppCompatTextView startWait = ViewBindings.findChildViewById(rootView, id);
      if (startWait == null) {
        break missingId;
      }

      id = R.id.xpopup_message_image;
      AppCompatImageView xpopupMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupMessageImage == null) {
        break missingId;
      }

      return new XpopupChangeFaceExperienceMessageBinding((ConstraintLayout) rootView, startHome,
          startWait, xpopupMessageImage);
    }
    // The exception type is NullPointerException, so callers that catch it see a missing child as
    // a null failure, with the resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
