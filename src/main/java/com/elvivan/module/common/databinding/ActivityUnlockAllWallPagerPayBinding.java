/*
 * Binds the twelve required children of the activity_unlock_all_wall_pager_pay layout to fields.
 * Besides the ali and wx text, check and layout views, these include a ConstraintLayout Group,
 * page_finish, set_wall_pager, start_pay and video_player. Inflation always ends in bind, which
 * can also wrap a root inflated elsewhere. bind checks each id in a fixed order and throws at the
 * first absent one, naming it. So every field of a binding that exists is non-null, and getRoot
 * returns the ConstraintLayout root.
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

public final class ActivityUnlockAllWallPagerPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPayText;

  /**
   * A plain View field: whatever element the layout puts at ali_pay_check, callers see only View
   * methods unless they cast.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references. Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatImageView pageFinishImage;

  @NonNull
  public final AppCompatTextView setWallPagerText;

  @NonNull
  public final AppCompatTextView startPayText;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPayText;

  /**
   * Plain View, matching aliPayCheck.
   */
  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  public ActivityUnlockAllWallPagerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPayText, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
      @NonNull AppCompatImageView pageFinishImage, @NonNull AppCompatTextView setWallPagerText,
      @NonNull AppCompatTextView startPayText, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPayText, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    // The constructor stores what it is given without checks. The non-null guarantee comes from
    // bind.
    this.rootView = rootView;
    this.aliPayText = aliPayText;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.pageFinishImage = pageFinishImage;
    this.setWallPagerText = setWallPagerText;
    this.startPayText = startPayText;
    this.videoPlayer = videoPlayer;
    this.wxPayText = wxPayText;
    this.wxPayCheck = wxPayCheck;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does it only when attachToParent is
    // true, which then needs a non-null parent. A supplied parent still gives its layout params
    // either way.
    View root = inflater.inflate(R.layout.activity_unlock_all_wall_pager_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    // The order is ali_pay, ali_pay_check, ali_pay_layout, group_pay, page_finish, set_wall_pager,
    // start_pay, video_player, wx_pay, wx_pay_check, wx_pay_layout. If everything through
    // group_pay exists but page_finish does not, id is left at page_finish, and that name is what
    // the exception reports.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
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

      // The Group is looked up like any child, so the layout must declare group_pay with this id
      // for bind to succeed.
      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (pageFinishImage == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPagerText = ViewBindings.findChildViewById(rootView, id);
      if (setWallPagerText == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPayText = ViewBindings.findChildViewById(rootView, id);
      if (startPayText == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPayText = ViewBindings.findChildViewById(rootView, id);
      if (wxPayText == null) {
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

      // This is reached only after all twelve lookups succeed. The cast to ConstraintLayout runs
      // last, so a missing child is always reported before a wrong root type.
      return new ActivityUnlockAllWallPagerPayBinding((ConstraintLayout) rootView, aliPayText,
          aliPayCheck, aliPayLayout, groupPay, pageFinishImage, setWallPagerText, startPayText,
          videoPlayer, wxPayText, wxPayCheck, wxPayLayout);
    }
    // getResourceName gives the missing id's package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
