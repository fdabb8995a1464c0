/*
 * Binds the xpopup_change_face_course layout, giving callers its root ConstraintLayout, a text
 * view named xpopupClose and an image view. inflate creates the view tree and passes it to bind,
 * which either returns a complete binding or throws. A caller that already has the inflated view
 * can call bind directly.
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

public final class XpopupChangeFaceCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupCourseImage;

  public XpopupChangeFaceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView xpopupClose, @NonNull AppCompatImageView xpopupCourseImage) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.xpopupCourseImage = xpopupCourseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and without parent-supplied
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_change_face_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_course_image;
      AppCompatImageView xpopupCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCourseImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so no field is ever null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new XpopupChangeFaceCourseBinding((ConstraintLayout) rootView, xpopupClose,
          xpopupCourseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
