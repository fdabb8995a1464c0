/*
 * Holds typed references to the item_member_package_vertical layout: a ConstraintLayout root with
 * four text views and a nested ConstraintLayout. Both inflate overloads pass the new root to bind.
 * bind resolves five required descendants in a fixed order and builds the holder only when all
 * exist. It has the same fields and IDs as ItemMemberPackageHorizontalBinding, and inflates a
 * different layout resource.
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

public final class ItemMemberPackageVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountInfo;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final AppCompatTextView packageLabel;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView packageTime;

  /**
   * Stores references unchecked. Non-null values are guaranteed only on the bind path.
   */
  public ItemMemberPackageVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountInfo, @NonNull AppCompatTextView packageDiscountPrice,
      @NonNull AppCompatTextView packageLabel, @NonNull ConstraintLayout packageLayout,
      @NonNull AppCompatTextView packageTime) {
    this.rootView = rootView;
    this.discountInfo = discountInfo;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLabel = packageLabel;
    this.packageLayout = packageLayout;
    this.packageTime = packageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not converted into LayoutParams.
   */
  @NonNull
  public static ItemMemberPackageVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPackageVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root that bind needs. Attaching
    // is explicit below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_package_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPackageVerticalBinding bind(@NonNull View rootView) {
    // Holds the current ID, so a break reports exactly the view that was absent.
    int id;
    missingId: {
      // The first absent ID in this order is reported. For example, a tree missing both
      // package_label and package_time reports package_label.
      id = R.id.discount_info;
      AppCompatTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_label;
      AppCompatTextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      // package_layout is mandatory. Its absence fails the bind even when every text view is
      // present.
      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.package_time;
      AppCompatTextView packageTime = ViewBindings.findChildViewById(rootView, id);
      if (packageTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemMemberPackageVerticalBinding((ConstraintLayout) rootView, discountInfo,
          packageDiscountPrice, packageLabel, packageLayout, packageTime);
    }
    // Resolves the int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
