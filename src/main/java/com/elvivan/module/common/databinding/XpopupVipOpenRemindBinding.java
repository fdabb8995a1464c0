/*
 * Binds the xpopup_vip_open_remind layout: a ConstraintLayout root with the free_button and
 * xpopup_enter text views and the remind_content_view, remind_image_view and xpopup_close image
 * views. Callers get a holder from inflate, which inflates the layout and then calls bind, or from
 * bind on a view they already have. bind looks up the five children one after another and throws a
 * NullPointerException naming the first missing id, so a holder always has every field.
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

public final class XpopupVipOpenRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView freeButton;

  @NonNull
  public final AppCompatImageView remindContentView;

  @NonNull
  public final AppCompatImageView remindImageView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupEnter;

  public XpopupVipOpenRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView freeButton, @NonNull AppCompatImageView remindContentView,
      @NonNull AppCompatImageView remindImageView, @NonNull AppCompatImageView xpopupClose,
      @NonNull AppCompatTextView xpopupEnter) {
    this.rootView = rootView;
    this.freeButton = freeButton;
    this.remindContentView = remindContentView;
    this.remindImageView = remindImageView;
    this.xpopupClose = xpopupClose;
    this.xpopupEnter = xpopupEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true. Otherwise a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding bind(@NonNull View rootView) {
    // The lookup order is free_button, remind_content_view, remind_image_view, xpopup_close,
    // xpopup_enter. id keeps the one being tried, so if remind_image_view is absent the message
    // names it and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.free_button;
      AppCompatTextView freeButton = ViewBindings.findChildViewById(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.remind_content_view;
      AppCompatImageView remindContentView = ViewBindings.findChildViewById(rootView, id);
      if (remindContentView == null) {
        break missingId;
      }

      id = R.id.remind_image_view;
      AppCompatImageView remindImageView = ViewBindings.findChildViewById(rootView, id);
      if (remindImageView == null) {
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

      // The root is cast to ConstraintLayout, so a different root type fails here after the
      // children are found.
      return new XpopupVipOpenRemindBinding((ConstraintLayout) rootView, freeButton,
          remindContentView, remindImageView, xpopupClose, xpopupEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
