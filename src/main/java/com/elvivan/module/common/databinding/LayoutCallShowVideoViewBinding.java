/*
 * Inflates the layout_call_show_video_view layout, a RelativeLayout root holding one required
 * FrameLayout named surfaceContainer. Both inflate forms end in bind, which finds that single
 * child or throws NullPointerException with its resource name, so a binding always holds both
 * views.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class LayoutCallShowVideoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  public LayoutCallShowVideoViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout surfaceContainer) {
    this.rootLayout = rootLayout;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the RelativeLayout root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. Attachment is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_call_show_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is some
      // other type.
      return new LayoutCallShowVideoViewBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
