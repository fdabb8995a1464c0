/*
 * Binds the login layout. Its ConstraintLayout root carries a logo and title, a Lottie loading
 * animation, mobile number and SMS code fields with their buttons, agreement texts and a
 * VideoView. A caller either inflates it through inflate, which delegates to bind, or passes an
 * already inflated root straight to bind. bind resolves eleven children one after another and
 * succeeds only if every one exists; otherwise it throws, naming the first absent id, so a partly
 * built binding never escapes.
 */
package com.bralevex.action.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Stores the views as given without checks; the bind factory is the path that ensures none is
   * null.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView loginLogo, @NonNull AppCompatImageView loginTitle,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull ConstraintLayout mobileLoginLayout,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent,
      @NonNull VideoView videoPlayer) {
    this.rootLayout = rootLayout;
    this.loginLogo = loginLogo;
    this.loginTitle = loginTitle;
    this.lottieLoading = lottieLoading;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.mobileLoginLayout = mobileLoginLayout;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the following addView rather than by the inflater, so root
    // stays the inflated layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and the first null stops the chain, so only one missing id is
    // ever reported even when several are absent.
    missingId: {
      id = R.id.login_logo;
      // findChildViewById searches the views below the root, never the root itself. If a view with
      // that id exists but is not an AppCompatImageView, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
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

      id = R.id.mobile_login_layout;
      ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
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

      // This is the last lookup: if videoPlayer is absent, every earlier view was found and the
      // message names video_player.
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginLogo, loginTitle,
          lottieLoading, mobileInput, mobileLogin, mobileLoginLayout, sendSmsCode, smsCodeInput,
          userAgreement, userAgreementContent, videoPlayer);
    }
    // Reached only by a break; id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
