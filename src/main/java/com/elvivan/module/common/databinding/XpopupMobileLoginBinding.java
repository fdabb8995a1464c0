/*
 * Binds the mobile-login popup layout to typed view references. inflate builds the view tree from
 * R.layout.xpopup_mobile_login, and bind looks up each required child by id and hands them to the
 * constructor. Callers reach the title, the two input fields, the send-code and login texts, the
 * agreement texts and the close icon through the public final fields, and use getRoot as the
 * content view. Every field is set once, so a binding reflects exactly one inflated tree, and a
 * new tree needs a new binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMobileLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts the root to that
   * class, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the views as passed, with no checks of its own; bind is the path that ensures none of
   * them is null.
   */
  public XpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginTitle, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatTextView sendSmsCode,
      @NonNull AppCompatEditText smsCodeInput, @NonNull AppCompatTextView userAgreement,
      @NonNull AppCompatTextView userAgreementContent,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.loginTitle = loginTitle;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, and attaching is always done
    // separately below. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMobileLoginBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed. Lookups run in field order, and the first missing view ends the search.
    int id;
    missingId: {
      id = R.id.login_title;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // the root of a different layout is passed in.
      return new XpopupMobileLoginBinding((ConstraintLayout) rootView, loginTitle, mobileInput,
          mobileLogin, sendSmsCode, smsCodeInput, userAgreement, userAgreementContent,
          xpopupClose);
    }
    // Reached only through a break. For example, if sms_code_input is absent, the first four
    // lookups succeed, id holds R.id.sms_code_input, and the message names it as a
    // package:id/sms_code_input resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
