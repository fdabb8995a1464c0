/*
 * Inflates the pure mode layout and holds its LinearLayoutCompat root with the ad_switch and
 * notice_push text views. Inflation flows into bind, which requires both children and throws
 * naming whichever id was missing first.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityPureModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView adSwitch;

  @NonNull
  public final AppCompatTextView noticePush;

  public ActivityPureModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView adSwitch, @NonNull AppCompatTextView noticePush) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.noticePush = noticePush;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // ad_switch is checked before notice_push, so when both are absent only ad_switch appears in
    // the exception.
    missingId: {
      id = R.id.ad_switch;
      AppCompatTextView adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.notice_push;
      AppCompatTextView noticePush = ViewBindings.findChildViewById(rootView, id);
      if (noticePush == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, matching the rootView
      // field type; any other root type throws ClassCastException here.
      return new ActivityPureModeBinding((LinearLayoutCompat) rootView, adSwitch, noticePush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
