/*
 * Binds the xpopup_vip_center_discount_retain layout. It exposes the ConstraintLayout root, the
 * close and retain_image image views, the plan_one and plan_two containers and the start_pay text
 * view. Construction goes through inflate, then bind. bind looks up the five children in the order
 * close, plan_one, plan_two, retain_image, start_pay and throws a NullPointerException naming the
 * first one not found.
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

public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * planOne and planTwo are ConstraintLayouts found under the root; their own children get no
   * fields here.
   */
  @NonNull
  public final ConstraintLayout planOne;

  @NonNull
  public final ConstraintLayout planTwo;

  @NonNull
  public final AppCompatImageView retainImage;

  @NonNull
  public final AppCompatTextView startPay;

  public XpopupVipCenterDiscountRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout planOne,
      @NonNull ConstraintLayout planTwo, @NonNull AppCompatImageView retainImage,
      @NonNull AppCompatTextView startPay) {
    this.rootView = rootView;
    this.close = close;
    this.planOne = planOne;
    this.planTwo = planTwo;
    this.retainImage = retainImage;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView then attaches when requested, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
    // After a break, id is the id that failed. For example, with close and plan_one found but
    // plan_two absent, the exception names plan_two.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.plan_one;
      // The lookup's result takes the expected type. A view with id plan_one that is not a
      // ConstraintLayout therefore fails with ClassCastException here instead of being skipped.
      ConstraintLayout planOne = ViewBindings.findChildViewById(rootView, id);
      if (planOne == null) {
        break missingId;
      }

      id = R.id.plan_two;
      ConstraintLayout planTwo = ViewBindings.findChildViewById(rootView, id);
      if (planTwo == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      return new XpopupVipCenterDiscountRetainBinding((ConstraintLayout) rootView, close, planOne,
          planTwo, retainImage, startPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
