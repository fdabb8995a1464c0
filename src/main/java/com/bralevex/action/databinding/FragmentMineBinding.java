/*
 * Binds the fragment_mine layout, a ConstraintLayout root holding twenty-three required views, to
 * typed final fields. These are SettingBar rows, text and image views, a RoundImageView, a nested
 * ConstraintLayout, a recycler list and two LinearLayoutCompat containers. inflate builds the tree
 * and passes the root to bind. bind resolves every child by id in a fixed order and passes them
 * positionally to the constructor. The first view not found aborts the whole bind with an
 * exception naming its id, so a returned binding never holds a null field. Changing the layout's
 * ids or view types requires matching changes to the fields, the constructor and bind together.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final SettingBar contractService;

  @NonNull
  public final SettingBar partnerCenter;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SettingBar setUp;

  @NonNull
  public final LinearLayoutCompat setUpLayout;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final AppCompatTextView touristLogin;

  @NonNull
  public final SettingBar trialRefund;

  @NonNull
  public final SettingBar uploadVideo;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userCallShow;

  @NonNull
  public final AppCompatImageView userCenterImage;

  @NonNull
  public final AppCompatImageView userCenterVipCenterImage;

  @NonNull
  public final AppCompatImageView userCenterVipCenterTitle;

  @NonNull
  public final AppCompatTextView userCenterVipEndTime;

  @NonNull
  public final AppCompatTextView userCollection;

  @NonNull
  public final AppCompatTextView userEquity;

  @NonNull
  public final AppCompatTextView userEquityCode;

  @NonNull
  public final ConstraintLayout userMenuLayout;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userVipNameplate;

  @NonNull
  public final AppCompatTextView userWallPager;

  /**
   * Arguments are positional and several share a type (five SettingBar, two LinearLayoutCompat,
   * many AppCompatTextView), so swapping two same-typed arguments in the call from bind would
   * still compile but wire the wrong views to the fields.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull SettingBar contractService,
      @NonNull SettingBar partnerCenter, @NonNull XRecyclerView recyclerView,
      @NonNull SettingBar setUp, @NonNull LinearLayoutCompat setUpLayout,
      @NonNull AppCompatTextView startVipCenter, @NonNull AppCompatTextView touristLogin,
      @NonNull SettingBar trialRefund, @NonNull SettingBar uploadVideo,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userCallShow,
      @NonNull AppCompatImageView userCenterImage,
      @NonNull AppCompatImageView userCenterVipCenterImage,
      @NonNull AppCompatImageView userCenterVipCenterTitle,
      @NonNull AppCompatTextView userCenterVipEndTime, @NonNull AppCompatTextView userCollection,
      @NonNull AppCompatTextView userEquity, @NonNull AppCompatTextView userEquityCode,
      @NonNull ConstraintLayout userMenuLayout, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userVipNameplate, @NonNull AppCompatTextView userWallPager) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.contractService = contractService;
    this.partnerCenter = partnerCenter;
    this.recyclerView = recyclerView;
    this.setUp = setUp;
    this.setUpLayout = setUpLayout;
    this.startVipCenter = startVipCenter;
    this.touristLogin = touristLogin;
    this.trialRefund = trialRefund;
    this.uploadVideo = uploadVideo;
    this.userAvatar = userAvatar;
    this.userCallShow = userCallShow;
    this.userCenterImage = userCenterImage;
    this.userCenterVipCenterImage = userCenterVipCenterImage;
    this.userCenterVipCenterTitle = userCenterVipCenterTitle;
    this.userCenterVipEndTime = userCenterVipEndTime;
    this.userCollection = userCollection;
    this.userEquity = userEquity;
    this.userEquityCode = userEquityCode;
    this.userMenuLayout = userMenuLayout;
    this.userName = userName;
    this.userVipNameplate = userVipNameplate;
    this.userWallPager = userWallPager;
  }

  /**
   * The root is the same ConstraintLayout that bind received, returned as-is so a fragment can use
   * it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is inflated detached, and
    // attaching is done manually so the root is always the object handed to bind. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is
    // reassigned before every search, after a break it holds the identifier of the first view that
    // was not found in this sequence.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the children of
      // rootView, and each result is checked for null before the next lookup starts.
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.contract_service;
      SettingBar contractService = ViewBindings.findChildViewById(rootView, id);
      if (contractService == null) {
        break missingId;
      }

      id = R.id.partner_center;
      SettingBar partnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (partnerCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_up;
      SettingBar setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.set_up_layout;
      LinearLayoutCompat setUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (setUpLayout == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.tourist_login;
      AppCompatTextView touristLogin = ViewBindings.findChildViewById(rootView, id);
      if (touristLogin == null) {
        break missingId;
      }

      id = R.id.trial_refund;
      SettingBar trialRefund = ViewBindings.findChildViewById(rootView, id);
      if (trialRefund == null) {
        break missingId;
      }

      id = R.id.upload_video;
      SettingBar uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      // The lookup's generic return type is inferred from the variable, so a view under this id
      // that is not a RoundImageView fails with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_call_show;
      AppCompatTextView userCallShow = ViewBindings.findChildViewById(rootView, id);
      if (userCallShow == null) {
        break missingId;
      }

      id = R.id.user_center_image;
      AppCompatImageView userCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (userCenterImage == null) {
        break missingId;
      }

      id = R.id.user_center_vip_center_image;
      AppCompatImageView userCenterVipCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipCenterImage == null) {
        break missingId;
      }

      // This field is typed as an AppCompatImageView, as is the one above, so the layout entry for
      // this id must be an image view for the assignment to succeed.
      id = R.id.user_center_vip_center_title;
      AppCompatImageView userCenterVipCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipCenterTitle == null) {
        break missingId;
      }

      id = R.id.user_center_vip_end_time;
      AppCompatTextView userCenterVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipEndTime == null) {
        break missingId;
      }

      id = R.id.user_collection;
      AppCompatTextView userCollection = ViewBindings.findChildViewById(rootView, id);
      if (userCollection == null) {
        break missingId;
      }

      id = R.id.user_equity;
      AppCompatTextView userEquity = ViewBindings.findChildViewById(rootView, id);
      if (userEquity == null) {
        break missingId;
      }

      id = R.id.user_equity_code;
      AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (userEquityCode == null) {
        break missingId;
      }

      // userMenuLayout is a nested ConstraintLayout found by id, separate from the root
      // ConstraintLayout that is cast below.
      id = R.id.user_menu_layout;
      ConstraintLayout userMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMenuLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip_nameplate;
      AppCompatTextView userVipNameplate = ViewBindings.findChildViewById(rootView, id);
      if (userVipNameplate == null) {
        break missingId;
      }

      id = R.id.user_wall_pager;
      AppCompatTextView userWallPager = ViewBindings.findChildViewById(rootView, id);
      if (userWallPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, adContainerView, contractService,
          partnerCenter, recyclerView, setUp, setUpLayout, startVipCenter, touristLogin,
          trialRefund, uploadVideo, userAvatar, userCallShow, userCenterImage,
          userCenterVipCenterImage, userCenterVipCenterTitle, userCenterVipEndTime, userCollection,
          userEquity, userEquityCode, userMenuLayout, userName, userVipNameplate, userWallPager);
    }
    // For example, if user_name were absent, id would still be R.id.user_name here, and the
    // message would end with its package:id/user_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
