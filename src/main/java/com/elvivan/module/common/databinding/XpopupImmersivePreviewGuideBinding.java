/*
 * Wraps the immersive-preview-guide popup layout, which exposes no child views, so binding only
 * keeps its ConstraintLayout root. Both inflate overloads finish in bind, which just rejects null
 * and casts.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class XpopupImmersivePreviewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupImmersivePreviewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_immersive_preview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so there is no resource name to report and the message is only
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new XpopupImmersivePreviewGuideBinding((ConstraintLayout) rootView);
  }
}
