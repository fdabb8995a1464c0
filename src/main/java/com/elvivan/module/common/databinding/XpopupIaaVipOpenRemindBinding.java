/*
 * Binds the popup layout xpopup_iaa_vip_open_remind, resolving two text views and three image
 * views under a ConstraintLayout root. Callers either inflate it, optionally adding it to a
 * parent, or bind an existing view. Both paths go through bind, which checks the five ids in order
 * and throws a NullPointerException naming the first missing one.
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

public final class XpopupIaaVipOpenRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openVip;

  @NonNull
  public final AppCompatImageView startVipCenter;

  @NonNull
  public final AppCompatImageView startWatchAd;

  @NonNull
  public final AppCompatImageView vipBackImage;

  @NonNull
  public final AppCompatTextView vipText;

  /**
   * Only stores the references. No lookup or validation happens here; bind does that before
   * calling it.
   */
  public XpopupIaaVipOpenRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openVip, @NonNull AppCompatImageView startVipCenter,
      @NonNull AppCompatImageView startWatchAd, @NonNull AppCompatImageView vipBackImage,
      @NonNull AppCompatTextView vipText) {
    this.rootView = rootView;
    this.openVip = openVip;
    this.startVipCenter = startVipCenter;
    this.startWatchAd = startWatchAd;
    this.vipBackImage = vipBackImage;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root is what gets bound. Adding it to parent
    // follows only on request.
    View root = inflater.inflate(R.layout.xpopup_iaa_vip_open_remind, parent, false);
    if (attachToParent) {
      // parent.addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path with id left at that lookup. The return is reached
    // only after all five ids resolve.
    missingId: {
      id = R.id.open_vip;
      AppCompatTextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.start_watch_ad;
      AppCompatImageView startWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (startWatchAd == null) {
        break missingId;
      }

      // vip_back_image is one of three image views. A view of another class under this id fails
      // with ClassCastException on assignment.
      id = R.id.vip_back_image;
      AppCompatImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.vip_text;
      AppCompatTextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      return new XpopupIaaVipOpenRemindBinding((ConstraintLayout) rootView, openVip, startVipCenter,
          startWatchAd, vipBackImage, vipText);
    }
    // getResourceName turns the int id into the package:id/entry form, for example ending in
    // id/vip_text when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
