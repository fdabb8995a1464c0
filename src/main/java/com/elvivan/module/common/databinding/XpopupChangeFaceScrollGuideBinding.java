/*
 * Binds the xpopup_change_face_scroll_guide layout, whose required children are three
 * LottieAnimationView instances under a root ConstraintLayout. It follows the same path from
 * inflate to bind. bind looks up guide_picture_singing, guide_scroll_left and guide_scroll_up in
 * that order and returns a binding only when all three exist.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;

public final class XpopupChangeFaceScrollGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView guidePictureSinging;

  @NonNull
  public final LottieAnimationView guideScrollLeft;

  @NonNull
  public final LottieAnimationView guideScrollUp;

  public XpopupChangeFaceScrollGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView guidePictureSinging,
      @NonNull LottieAnimationView guideScrollLeft, @NonNull LottieAnimationView guideScrollUp) {
    this.rootView = rootView;
    this.guidePictureSinging = guidePictureSinging;
    this.guideScrollLeft = guideScrollLeft;
    this.guideScrollUp = guideScrollUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Lottie views are created from the layout during this call. bind then only finds them;
    // nothing here starts or stops their animations.
    View root = inflater.inflate(R.layout.xpopup_change_face_scroll_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup takes its result type, LottieAnimationView here, from the variable it is
      // assigned to. A null from any of the three exits the block with id set to that view.
      id = R.id.guide_picture_singing;
      LottieAnimationView guidePictureSinging = ViewBindings.findChildViewById(rootView, id);
      if (guidePictureSinging == null) {
        break missingId;
      }

      id = R.id.guide_scroll_left;
      LottieAnimationView guideScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollLeft == null) {
        break missingId;
      }

      id = R.id.guide_scroll_up;
      LottieAnimationView guideScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollUp == null) {
        break missingId;
      }

      return new XpopupChangeFaceScrollGuideBinding((ConstraintLayout) rootView,
          guidePictureSinging, guideScrollLeft, guideScrollUp);
    }
    // Only the failure path reaches here. The message is the fixed prefix followed by the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
