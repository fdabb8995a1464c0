/*
 * Binds the bind-mobile tip popup layout and exposes two text views under a ConstraintLayout root.
 * inflate and bind share one path that looks up bind_mobile and then xpopup_close, throwing a
 * NullPointerException that names the first one absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupBindMobileTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bindMobile;

  /**
   * In the privacy and age popups xpopup_close is an image, but here it is an AppCompatTextView,
   * so a layout that puts an image under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupBindMobileTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bindMobile, @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.bindMobile = bindMobile;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, and attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.xpopup_bind_mobile_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBindMobileTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported, so with both missing the message names
      // bind_mobile.
      id = R.id.bind_mobile;
      AppCompatTextView bindMobile = ViewBindings.findChildViewById(rootView, id);
      if (bindMobile == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new XpopupBindMobileTipBinding((ConstraintLayout) rootView, bindMobile, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
