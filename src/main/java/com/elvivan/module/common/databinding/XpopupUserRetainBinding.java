/*
 * Binds the xpopup_user_retain layout, exposing its ConstraintLayout root and the exit_app and
 * start_app text views. inflate creates the views and hands the root to bind. bind requires both
 * children, trying exit_app before start_app, and throws a NullPointerException naming whichever
 * id it could not find first.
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

public final class XpopupUserRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  public XpopupUserRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exitApp, @NonNull AppCompatTextView startApp) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives layout params. The addView below needs a parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. A root that is not a
      // ConstraintLayout fails at this cast.
      return new XpopupUserRetainBinding((ConstraintLayout) rootView, exitApp, startApp);
    }
    // id is still the failed lookup's id here, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
