/*
 * Binds the activity_set_wall_pager_pay layout: a ConstraintLayout root with thirteen children.
 * These are text views, two plain View markers, two LinearLayoutCompat rows, a ConstraintLayout
 * Group, an image view and a VideoView. Both inflate methods end in bind. bind finds every child
 * by id in a fixed order and builds the object only when all are present, so each final field is
 * non-null after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivitySetWallPagerPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * Typed as plain View, so any view class under ali_pay_check matches and no cast can fail for
   * it.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * Group is a ConstraintLayout helper that is itself a View. It is looked up like any other
   * child, so the layout must declare it with the group_pay id.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatTextView mobileDate;

  @NonNull
  public final AppCompatTextView mobileTime;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  /**
   * Like aliPayCheck, this is a plain View, so its lookup only fails when the id is absent.
   */
  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Keeps all thirteen child references plus the root without checking them; bind guarantees they
   * exist before calling this.
   */
  public ActivitySetWallPagerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
      @NonNull AppCompatTextView mobileDate, @NonNull AppCompatTextView mobileTime,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setWallPager,
      @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.mobileDate = mobileDate;
    this.mobileTime = mobileTime;
    this.pageFinish = pageFinish;
    this.setWallPager = setWallPager;
    this.startPay = startPay;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayCheck = wxPayCheck;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. Attaching is done by
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order written, from ali_pay to wx_pay_layout; a break at any step skips every
   * later lookup and the constructor.
   */
  @NonNull
  public static ActivitySetWallPagerPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it identifies exactly the child that
      // was not found.
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_check;
      View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.group_pay;
      // The assignment checks that group_pay is a Group; a different view type under that id
      // throws ClassCastException here.
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.mobile_date;
      AppCompatTextView mobileDate = ViewBindings.findChildViewById(rootView, id);
      if (mobileDate == null) {
        break missingId;
      }

      id = R.id.mobile_time;
      AppCompatTextView mobileTime = ViewBindings.findChildViewById(rootView, id);
      if (mobileTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.video_player;
      // video_player must be this module's VideoView; any other type fails at this assignment.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_check;
      View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheck == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups succeed; a root of
      // another type throws ClassCastException.
      return new ActivitySetWallPagerPayBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          aliPayLayout, groupPay, mobileDate, mobileTime, pageFinish, setWallPager, startPay,
          videoPlayer, wxPay, wxPayCheck, wxPayLayout);
    }
    // Example: if every child up to start_pay exists but video_player is missing, the message ends
    // in id/video_player, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
