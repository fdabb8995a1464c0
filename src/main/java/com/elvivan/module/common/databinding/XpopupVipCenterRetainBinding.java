/*
 * Provides typed fields for the xpopup_vip_center_retain layout: its ConstraintLayout root, the
 * close and retain_image image views and the retain_confirm text view. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks close, retain_confirm and retain_image
 * in that order and throws a NullPointerException naming the first missing id.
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

public final class XpopupVipCenterRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView retainConfirm;

  @NonNull
  public final AppCompatImageView retainImage;

  public XpopupVipCenterRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView retainConfirm,
      @NonNull AppCompatImageView retainImage) {
    this.rootView = rootView;
    this.close = close;
    this.retainConfirm = retainConfirm;
    this.retainImage = retainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater. The addView step does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that failed. A
    // missing retain_confirm, for example, leaves id at R.id.retain_confirm.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.retain_confirm;
      AppCompatTextView retainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (retainConfirm == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      // Only reached with all three children present; the root must be a ConstraintLayout for this
      // cast.
      return new XpopupVipCenterRetainBinding((ConstraintLayout) rootView, close, retainConfirm,
          retainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
