/*
 * Wraps the xpopup_choice_face layout. The inflate overloads create the view tree and hand it to
 * bind, which resolves start_camera, start_gallery and xpopup_close below the root and passes
 * them, with the root, to the constructor. Callers then read the public final fields; there is no
 * setter and no later rebinding.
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

public final class XpopupChoiceFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startCamera;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupChoiceFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startCamera, @NonNull AppCompatTextView startGallery,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.startCamera = startCamera;
    this.startGallery = startGallery;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChoiceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new tree gets no layout parameters from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChoiceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_choice_face, parent, false);
    // Adding after inflation, instead of letting inflate attach, keeps root pointing at the
    // inflated layout root, so bind receives that root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChoiceFaceBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.start_camera;
      AppCompatTextView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupChoiceFaceBinding((ConstraintLayout) rootView, startCamera, startGallery,
          xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
