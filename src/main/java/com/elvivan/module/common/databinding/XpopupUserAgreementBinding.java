/*
 * Binds an inflated xpopup_user_agreement layout whose root, unlike the other bindings in this
 * package, is a LinearLayoutCompat, and whose four required children are all text views. inflate
 * creates the tree and hands it to bind. bind finds each child by id and either builds the binding
 * or throws, naming the first missing id. getRoot returns the LinearLayoutCompat type, so callers
 * need no cast.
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

public final class XpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupUserAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView exitApp,
      @NonNull AppCompatTextView startApp, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, even though attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is agreement_content, exit_app, start_app, xpopup_title. If exit_app and
    // start_app are both absent, only exit_app is reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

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

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so any other root type throws a ClassCastException
      // here.
      return new XpopupUserAgreementBinding((LinearLayoutCompat) rootView, agreementContent, exitApp,
          startApp, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
