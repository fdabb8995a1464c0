/*
 * Binds the activity_set_up layout, whose root is an XNestedScrollView holding eighteen SettingBar
 * rows. Callers inflate through either inflate method or pass an existing root to bind. bind looks
 * up every row by id in a fixed order before the constructor runs. The object therefore exists
 * only when all eighteen rows were found, and each final field points at its row from then on.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final SettingBar buildAppName;

  @NonNull
  public final SettingBar buildAppPackage;

  @NonNull
  public final SettingBar buildJpushKey;

  @NonNull
  public final SettingBar buildPangleKey;

  @NonNull
  public final SettingBar buildTypName;

  @NonNull
  public final SettingBar checkVersion;

  @NonNull
  public final SettingBar hostUrl;

  @NonNull
  public final SettingBar logoff;

  @NonNull
  public final SettingBar logout;

  @NonNull
  public final SettingBar mobileOaid;

  @NonNull
  public final SettingBar pureMode;

  @NonNull
  public final SettingBar pushDevice;

  @NonNull
  public final SettingBar serviceIssueId;

  @NonNull
  public final SettingBar userAgent;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userPrivacy;

  @NonNull
  public final SettingBar userToken;

  /**
   * Stores all eighteen rows and the root as given, with no run-time null checks. The argument
   * order matches the order bind finds them in, which matters because every parameter has the same
   * SettingBar type and a swap would not fail to compile.
   */
  public ActivitySetUpBinding(@NonNull XNestedScrollView rootView,
      @NonNull SettingBar buildAppName, @NonNull SettingBar buildAppPackage,
      @NonNull SettingBar buildJpushKey, @NonNull SettingBar buildPangleKey,
      @NonNull SettingBar buildTypName, @NonNull SettingBar checkVersion,
      @NonNull SettingBar hostUrl, @NonNull SettingBar logoff, @NonNull SettingBar logout,
      @NonNull SettingBar mobileOaid, @NonNull SettingBar pureMode, @NonNull SettingBar pushDevice,
      @NonNull SettingBar serviceIssueId, @NonNull SettingBar userAgent,
      @NonNull SettingBar userAgreement, @NonNull SettingBar userMobile,
      @NonNull SettingBar userPrivacy, @NonNull SettingBar userToken) {
    this.rootView = rootView;
    this.buildAppName = buildAppName;
    this.buildAppPackage = buildAppPackage;
    this.buildJpushKey = buildJpushKey;
    this.buildPangleKey = buildPangleKey;
    this.buildTypName = buildTypName;
    this.checkVersion = checkVersion;
    this.hostUrl = hostUrl;
    this.logoff = logoff;
    this.logout = logout;
    this.mobileOaid = mobileOaid;
    this.pureMode = pureMode;
    this.pushDevice = pushDevice;
    this.serviceIssueId = serviceIssueId;
    this.userAgent = userAgent;
    this.userAgreement = userAgreement;
    this.userMobile = userMobile;
    this.userPrivacy = userPrivacy;
    this.userToken = userToken;
  }

  /**
   * Returns the root typed as XNestedScrollView rather than View, so its own methods are reachable
   * without a cast.
   */
  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the root gets no container layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not parent.
    // When attachToParent is true the root is then added by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a row is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups run from build_app_name through user_token in the order written. The first row not
   * found ends the block, and the rows after it are never searched.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Writing id before each lookup is what lets the code after the block report the missing row
      // without tracking it separately.
      id = R.id.build_app_name;
      SettingBar buildAppName = ViewBindings.findChildViewById(rootView, id);
      if (buildAppName == null) {
        break missingId;
      }

      id = R.id.build_app_package;
      SettingBar buildAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (buildAppPackage == null) {
        break missingId;
      }

      id = R.id.build_jpush_key;
      SettingBar buildJpushKey = ViewBindings.findChildViewById(rootView, id);
      if (buildJpushKey == null) {
        break missingId;
      }

      id = R.id.build_pangle_key;
      SettingBar buildPangleKey = ViewBindings.findChildViewById(rootView, id);
      if (buildPangleKey == null) {
        break missingId;
      }

      id = R.id.build_typ_name;
      // The field keeps the name buildTypName; its id is build_typ_name, and both must stay in
      // step with the layout.
      SettingBar buildTypName = ViewBindings.findChildViewById(rootView, id);
      if (buildTypName == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingBar checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.host_url;
      SettingBar hostUrl = ViewBindings.findChildViewById(rootView, id);
      if (hostUrl == null) {
        break missingId;
      }

      id = R.id.logoff;
      SettingBar logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingBar logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_oaid;
      SettingBar mobileOaid = ViewBindings.findChildViewById(rootView, id);
      if (mobileOaid == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.push_device;
      SettingBar pushDevice = ViewBindings.findChildViewById(rootView, id);
      if (pushDevice == null) {
        break missingId;
      }

      id = R.id.service_issue_id;
      SettingBar serviceIssueId = ViewBindings.findChildViewById(rootView, id);
      if (serviceIssueId == null) {
        break missingId;
      }

      id = R.id.user_agent;
      SettingBar userAgent = ViewBindings.findChildViewById(rootView, id);
      if (userAgent == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.user_token;
      SettingBar userToken = ViewBindings.findChildViewById(rootView, id);
      if (userToken == null) {
        break missingId;
      }

      // The root is cast to XNestedScrollView only after all eighteen rows were found; another
      // root type throws ClassCastException.
      return new ActivitySetUpBinding((XNestedScrollView) rootView, buildAppName, buildAppPackage,
          buildJpushKey, buildPangleKey, buildTypName, checkVersion, hostUrl, logoff, logout,
          mobileOaid, pureMode, pushDevice, serviceIssueId, userAgent, userAgreement, userMobile,
          userPrivacy, userToken);
    }
    // Example: if every row up to logout exists but mobile_oaid does not, id holds
    // ViewIds.mobile_oaid and the message names package:id/mobile_oaid.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch it should expect this message form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
