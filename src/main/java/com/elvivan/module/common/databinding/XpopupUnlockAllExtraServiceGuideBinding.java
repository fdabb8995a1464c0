/*
 * Wraps the xpopup_unlock_all_extra_service_guide layout, whose only required child is the
 * guideImage image view under a ConstraintLayout root; inflate produces the tree and bind checks
 * for that child before building the binding.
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

public final class XpopupUnlockAllExtraServiceGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideImage;

  public XpopupUnlockAllExtraServiceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockAllExtraServiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockAllExtraServiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_unlock_all_extra_service_guide, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockAllExtraServiceGuideBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the lookup is checked inline and
    // the exception is thrown directly.
    int id = R.id.guide_image;
    AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
    if (guideImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is unchecked, so a root of another type fails with a ClassCastException after the
    // image was found.
    return new XpopupUnlockAllExtraServiceGuideBinding((ConstraintLayout) rootView, guideImage);
  }
}
