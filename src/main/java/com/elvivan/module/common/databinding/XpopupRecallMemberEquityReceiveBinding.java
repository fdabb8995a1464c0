/*
 * Binds the recall member equity popup, which holds only an image and a close icon. inflate builds
 * R.layout.xpopup_recall_member_equity_receive, and bind resolves both by id, throwing a
 * NullPointerException that names whichever is missing first.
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

public final class XpopupRecallMemberEquityReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView equityImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the two views and the root unchecked; bind supplies non-null values.
   */
  public XpopupRecallMemberEquityReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView equityImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.equityImage = equityImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.xpopup_recall_member_equity_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing equity_image is reported even when xpopup_close is also missing,
    // because the search stops at the first null.
    missingId: {
      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupRecallMemberEquityReceiveBinding((ConstraintLayout) rootView, equityImage,
          xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
