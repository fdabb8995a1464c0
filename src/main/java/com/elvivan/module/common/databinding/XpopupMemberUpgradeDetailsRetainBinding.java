/*
 * Holds typed references into the xpopup_member_upgrade_details_retain layout: its
 * ConstraintLayout root, two image views and one text view. Both inflate overloads end in bind,
 * which finds each child by id and builds the holder only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class XpopupMemberUpgradeDetailsRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupEnter;

  public XpopupMemberUpgradeDetailsRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatImageView xpopupClose,
      @NonNull AppCompatTextView xpopupEnter) {
    this.rootView = rootView;
    this.memberUpgradeImage = memberUpgradeImage;
    this.xpopupClose = xpopupClose;
    this.xpopupEnter = xpopupEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The view is then
    // added by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example,
    // with member_upgrade_image present but xpopup_close absent, the message names xpopup_close.
    int id;
    missingId: {
      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_enter;
      AppCompatTextView xpopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (xpopupEnter == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all children have
      // been found.
      return new XpopupMemberUpgradeDetailsRetainBinding((ConstraintLayout) rootView,
          memberUpgradeImage, xpopupClose, xpopupEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
