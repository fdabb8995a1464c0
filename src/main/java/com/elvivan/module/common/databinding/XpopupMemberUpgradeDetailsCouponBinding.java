/*
 * Binds the xpopup_member_upgrade_details_coupon popup: two LinearLayoutCompat groups
 * (ali_pay_layout and wx_pay_layout), the member_upgrade_image image view, a start_upgrade text
 * view and an xpopup_close image view under a ConstraintLayout root. inflate and bind share one
 * path. bind resolves the five ids in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMemberUpgradeDetailsCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat rather than a text or image view, so callers get the group itself.
   * Its children are not bound here.
   */
  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatTextView startUpgrade;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the resolved views. bind is the path that checks them first.
   */
  public XpopupMemberUpgradeDetailsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatImageView memberUpgradeImage,
      @NonNull AppCompatTextView startUpgrade, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.memberUpgradeImage = memberUpgradeImage;
    this.startUpgrade = startUpgrade;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; parent, if given, only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both start_upgrade and xpopup_close were
    // missing, the message names start_upgrade because the break happens there.
    missingId: {
      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.start_upgrade;
      AppCompatTextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new XpopupMemberUpgradeDetailsCouponBinding((ConstraintLayout) rootView, aliPayLayout,
          memberUpgradeImage, startUpgrade, wxPayLayout, xpopupClose);
    }
    // Turns the failing id into its package:id/entry name for the message. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
