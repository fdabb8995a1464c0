/*
 * Wraps the views of the activity_set_call_show_permission layout in one object: a
 * ConstraintLayout root, four ConstraintLayout rows and five AppCompatTextView children. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * root to bind. Both routes end in bind, which looks up every child by id and only then calls the
 * constructor. After a successful bind every final field is non-null for the life of the object; a
 * missing child stops construction with an exception instead of leaving a null field.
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

public final class ActivitySetCallShowPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callPhonePermissionLayout;

  @NonNull
  public final ConstraintLayout contractPermissionLayout;

  @NonNull
  public final ConstraintLayout floatWindowPermissionLayout;

  @NonNull
  public final ConstraintLayout notificationPermissionLayout;

  @NonNull
  public final AppCompatTextView oneKeyStart;

  @NonNull
  public final AppCompatTextView startCallPhonePermission;

  @NonNull
  public final AppCompatTextView startContractPermission;

  @NonNull
  public final AppCompatTextView startFloatWindowPermission;

  @NonNull
  public final AppCompatTextView startNotificationPermission;

  public ActivitySetCallShowPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callPhonePermissionLayout,
      @NonNull ConstraintLayout contractPermissionLayout,
      @NonNull ConstraintLayout floatWindowPermissionLayout,
      @NonNull ConstraintLayout notificationPermissionLayout,
      @NonNull AppCompatTextView oneKeyStart,
      @NonNull AppCompatTextView startCallPhonePermission,
      @NonNull AppCompatTextView startContractPermission,
      @NonNull AppCompatTextView startFloatWindowPermission,
      @NonNull AppCompatTextView startNotificationPermission) {
    this.rootView = rootView;
    this.callPhonePermissionLayout = callPhonePermissionLayout;
    this.contractPermissionLayout = contractPermissionLayout;
    this.floatWindowPermissionLayout = floatWindowPermissionLayout;
    this.notificationPermissionLayout = notificationPermissionLayout;
    this.oneKeyStart = oneKeyStart;
    this.startCallPhonePermission = startCallPhonePermission;
    this.startContractPermission = startContractPermission;
    this.startFloatWindowPermission = startFloatWindowPermission;
    this.startNotificationPermission = startNotificationPermission;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from any
   * container and the caller must add it to a view tree itself.
   */
  @NonNull
  public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while attaching is
   * left to addView below. If attachToParent is true, parent must not be null, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_set_call_show_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order: the four permission rows first, then one_key_start, then the
   * four start_ texts. Only the first absent one is reported, even if several are missing.
   */
  @NonNull
  public static ActivitySetCallShowPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break, id still names the view that was
      // not found.
      id = R.id.call_phone_permission_layout;
      ConstraintLayout callPhonePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhonePermissionLayout == null) {
        break missingId;
      }

      id = R.id.contract_permission_layout;
      ConstraintLayout contractPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractPermissionLayout == null) {
        break missingId;
      }

      id = R.id.float_window_permission_layout;
      ConstraintLayout floatWindowPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowPermissionLayout == null) {
        break missingId;
      }

      id = R.id.notification_permission_layout;
      ConstraintLayout notificationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.one_key_start;
      AppCompatTextView oneKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyStart == null) {
        break missingId;
      }

      id = R.id.start_call_phone_permission;
      AppCompatTextView startCallPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (startCallPhonePermission == null) {
        break missingId;
      }

      id = R.id.start_contract_permission;
      AppCompatTextView startContractPermission = ViewBindings.findChildViewById(rootView, id);
      if (startContractPermission == null) {
        break missingId;
      }

      id = R.id.start_float_window_permission;
      AppCompatTextView startFloatWindowPermission = ViewBindings.findChildViewById(rootView, id);
      if (startFloatWindowPermission == null) {
        break missingId;
      }

      id = R.id.start_notification_permission;
      AppCompatTextView startNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (startNotificationPermission == null) {
        break missingId;
      }

      // The cast runs only after all nine children were found; a root of any other type throws
      // ClassCastException here.
      return new ActivitySetCallShowPermissionBinding((ConstraintLayout) rootView,
          callPhonePermissionLayout, contractPermissionLayout, floatWindowPermissionLayout,
          notificationPermissionLayout, oneKeyStart, startCallPhonePermission,
          startContractPermission, startFloatWindowPermission, startNotificationPermission);
    }
    // Example: if the four rows are present but one_key_start is not, id holds
    // ViewIds.one_key_start, and the name comes back in package:id/one_key_start form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
