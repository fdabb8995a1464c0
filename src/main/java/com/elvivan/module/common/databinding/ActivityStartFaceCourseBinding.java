/*
 * Binds the activity_start_face_course layout, whose root is an XNestedScrollView, to an object
 * holding that root and its one image child. Inflate passes the new root to bind. bind either
 * finds course_image or throws with that id's name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityStartFaceCourseBinding implements ViewBinding {
  /**
   * Typed as XNestedScrollView, so the cast in bind requires the layout's top element to be that
   * class.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatImageView courseImage;

  public ActivityStartFaceCourseBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatImageView courseImage) {
    this.rootView = rootView;
    this.courseImage = courseImage;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartFaceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. Only a true attachToParent adds the root, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_face_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartFaceCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.course_image;
      AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // The cast happens only after course_image is found, so a missing image is reported before
      // any root type mismatch.
      return new ActivityStartFaceCourseBinding((XNestedScrollView) rootView, courseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
