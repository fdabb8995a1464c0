/*
 * Binds the views of the activity_vip_center layout to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind looks up each required child by id in a fixed order and builds the object only
 * when all sixteen are found. The first id that finds nothing ends the lookup and is reported by
 * resource name in a NullPointerException. Once built, the object holds only these references, and
 * getRoot returns the ConstraintLayout they all sit under.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.AutoPollRecyclerView;
import com.elvivan.module.common.widget.video.VideoView;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Every field is set once in the constructor and never reassigned, so one instance stays tied to
 * one inflated view tree.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView renewalDesc;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Stores the views it is given without lookups or null checks, so views passed from different
   * trees would produce a binding whose fields do not share one root.
   */
  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull BannerViewPager carouselTextBanner,
      @NonNull ConstraintLayout focusRecordLayout,
      @NonNull AppCompatTextView focusRecordTime, @NonNull RoundImageView focusUserAvatar,
      @NonNull AppCompatTextView focusUserName, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView renewalDesc,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout titleLayout,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.carouselTextBanner = carouselTextBanner;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.renewalDesc = renewalDesc;
    this.startPay = startPay;
    this.titleLayout = titleLayout;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the new root, and bind needs the layout's own root; a given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception is thrown after
      // the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched beneath rootView, while rootView itself is only cast, so this works on
   * any root whose descendants carry all these ids.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the most recent lookup, so when a break leaves the block it names
    // the view that was not found.
    missingId: {
      // Lookups run in field order: if ali_pay is found but ali_pay_layout is not, id equals
      // R.ViewIds.ali_pay_layout at the break, and that resource name appears in the error.
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_text_banner;
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.renewal_desc;
      AppCompatTextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      // This is the module's own VideoView, a different type from the TXCloudVideoView that
      // BaseVideoViewBinding resolves under the same video_player id.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every field of the new object
      // matches its NonNull annotation.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          carouselImageRecyclerView, carouselTextBanner, focusRecordLayout, focusRecordTime,
          focusUserAvatar, focusUserName, packageRecyclerView, pageFinish, renewalDesc, startPay,
          titleLayout, videoPlayer, wxPay, wxPayLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name string, and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
