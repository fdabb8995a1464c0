/*
 * Binds the push-notification popup layout. inflate builds R.layout.xpopup_push_notification, and
 * bind resolves the title, content, time, large and small icons, and two BLTextView buttons.
 * contentLayout is not looked up by id: it is the root itself, so the binding holds the same
 * ConstraintLayout under two fields. Lookups stop at the first missing id, which the thrown
 * NullPointerException names.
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
import com.noober.background.view.BLTextView;

import me.charity.core.frame.RoundImageView;

public final class XpopupPushNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notificationContent;

  @NonNull
  public final RoundImageView notificationLargeIcon;

  /**
   * The same object as rootView. bind sets it from the root cast, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView notificationSmallIcon;

  @NonNull
  public final AppCompatTextView notificationTime;

  @NonNull
  public final AppCompatTextView notificationTitle;

  /**
   * startEquity and xpopupClose are BLTextView, unlike the image-view close icons of the sibling
   * popups, so code that handles this close button must treat it as a text view.
   */
  @NonNull
  public final BLTextView startEquity;

  @NonNull
  public final BLTextView xpopupClose;

  /**
   * Argument order matters: contentLayout sits between the large and small icons, matching the
   * call in bind.
   */
  public XpopupPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView notificationContent,
      @NonNull RoundImageView notificationLargeIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView notificationSmallIcon, @NonNull AppCompatTextView notificationTime,
      @NonNull AppCompatTextView notificationTitle, @NonNull BLTextView startEquity,
      @NonNull BLTextView xpopupClose) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationLargeIcon = notificationLargeIcon;
    this.contentLayout = contentLayout;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.startEquity = startEquity;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the message names the failing view. For example, a
    // missing notification_time is reported after content, large icon and small icon succeed.
    missingId: {
      id = R.id.notification_content;
      AppCompatTextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_large_icon;
      RoundImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById looks only below the
      // root. The cast runs after two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if those two views are found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.notification_small_icon;
      AppCompatImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notification_time;
      AppCompatTextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.start_equity;
      BLTextView startEquity = ViewBindings.findChildViewById(rootView, id);
      if (startEquity == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      BLTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object.
      return new XpopupPushNotificationBinding((ConstraintLayout) rootView, notificationContent,
          notificationLargeIcon, contentLayout, notificationSmallIcon, notificationTime,
          notificationTitle, startEquity, xpopupClose);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
