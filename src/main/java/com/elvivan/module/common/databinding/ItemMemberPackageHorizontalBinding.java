/*
 * Holds typed references to the item_member_package_horizontal layout: a ConstraintLayout root
 * with four text views and a nested ConstraintLayout. Both inflate overloads end in bind. bind
 * finds each of the five descendants by ID in a fixed order and returns a holder only when all are
 * present. The field set and IDs match ItemMemberPackageVerticalBinding exactly; only the layout
 * resource inflated differs, so code using one binding can be mirrored onto the other.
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

public final class ItemMemberPackageHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountInfo;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final AppCompatTextView packageLabel;

  /**
   * packageLayout is a ConstraintLayout looked up among the root's descendants. It is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView packageTime;

  /**
   * Performs no checks. bind calls it only after every reference has been found.
   */
  public ItemMemberPackageHorizontalBinding(@NonNull ConstraintLayout rootView,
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
   * A null parent means the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the inflated root. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_member_package_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding bind(@NonNull View rootView) {
    // Keeps the ID under test, so the error path names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order. If discount_info and package_time are both absent, the message
      // names discount_info.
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

      // package_layout is required like the text views. A layout lacking it fails here, even if
      // all the text views exist.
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

      // The root cast happens only after all five lookups succeed. A root of another type then
      // throws ClassCastException.
      return new ItemMemberPackageHorizontalBinding((ConstraintLayout) rootView, discountInfo,
          packageDiscountPrice, packageLabel, packageLayout, packageTime);
    }
    // Turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
