/*
 * Binds the xpopup_video_template_editing_guide layout, whose only required child is the close
 * image view under a ConstraintLayout root. inflate builds the views and passes the root to bind.
 * bind returns a holder when close exists and otherwise throws a NullPointerException carrying the
 * resource name of R.id.close.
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

public final class XpopupVideoTemplateEditingGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  public XpopupVideoTemplateEditingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_video_template_editing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root view type fails here.
      return new XpopupVideoTemplateEditingGuideBinding((ConstraintLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
