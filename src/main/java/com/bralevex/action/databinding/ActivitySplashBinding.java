/*
 * Gives typed access to the views of the activity_splash layout. Callers either call inflate,
 * which inflates the layout and hands its root to bind, or call bind directly on a view tree
 * inflated elsewhere. bind looks up thirteen required child views by ID in a fixed order and
 * builds the binding only when all of them are found. The first missing view aborts the search
 * with an exception naming its resource. The result holds final references to the root and those
 * views, so it always points at the views it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * Every field is set once in the constructor, and none is null when the object comes from bind.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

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
   * Stores the given references as they are, with no lookups or null checks; bind is the path that
   * guarantees every argument is non-null.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView loginLogo, @NonNull AppCompatImageView loginTitle,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull ConstraintLayout mobileLoginLayout,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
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
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent is still used
    // to build the root's layout parameters, and attaching happens separately below, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each search, so after any break it names the
    // view that was not found.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path below
    // and skips the constructor call.
    missingId: {
      id = R.id.ad_container_view;
      // Searches the views inside rootView for this ID and casts the result to the declared type;
      // a wrong widget type in the layout surfaces as a ClassCastException, not as a missing view.
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if
      // ad_container_view exists but ad_layout does not, id still holds R.id.ad_layout when the
      // break fires, and the exception names that view.
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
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

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginLogo, loginTitle, lottieLoading, mobileInput, mobileLogin, mobileLoginLayout,
          sendSmsCode, smsCodeInput, userAgreement, userAgreementContent, videoPlayer);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName itself
    // throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
