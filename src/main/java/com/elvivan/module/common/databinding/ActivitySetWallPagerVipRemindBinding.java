/*
 * Binds the six required children of the activity_set_wall_pager_vip_remind layout to public final
 * fields on one object. Both inflate overloads funnel into bind, which can also take a root
 * inflated elsewhere. bind looks the children up by id in a fixed sequence and stops at the first
 * one that is absent. So a binding only ever exists with every field filled, and a layout missing
 * any id fails at bind time rather than later with a null field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivitySetWallPagerVipRemindBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout. A root of any other type makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mobileDateText;

  @NonNull
  public final AppCompatTextView mobileTimeText;

  @NonNull
  public final AppCompatImageView pageFinishImage;

  @NonNull
  public final AppCompatTextView startVipCenterText;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView vipRemindContentText;

  public ActivitySetWallPagerVipRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mobileDateText, @NonNull AppCompatTextView mobileTimeText,
      @NonNull AppCompatImageView pageFinishImage, @NonNull AppCompatTextView startVipCenterText,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView vipRemindContentText) {
    this.rootView = rootView;
    this.mobileDateText = mobileDateText;
    this.mobileTimeText = mobileTimeText;
    this.pageFinishImage = pageFinishImage;
    this.startVipCenterText = startVipCenterText;
    this.videoPlayer = videoPlayer;
    this.vipRemindContentText = vipRemindContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that has no container yet. No parent means no parent layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under attachToParent. The
    // inflater still reads layout params from parent when it is supplied. A null parent combined
    // with a true flag reaches addView on null.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_vip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    // The lookups run in field order: mobile_date, mobile_time, page_finish, start_vip_center,
    // video_player, vip_remind_content. If only vip_remind_content is absent, the first five
    // succeed and the error reports vip_remind_content. That is the only id checked last, so the
    // earlier lookups give no hint of it.
    missingId: {
      id = R.id.mobile_date;
      AppCompatTextView mobileDateText = ViewBindings.findChildViewById(rootView, id);
      if (mobileDateText == null) {
        break missingId;
      }

      id = R.id.mobile_time;
      AppCompatTextView mobileTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mobileTimeText == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (pageFinishImage == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenterText = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenterText == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_remind_content;
      AppCompatTextView vipRemindContentText = ViewBindings.findChildViewById(rootView, id);
      if (vipRemindContentText == null) {
        break missingId;
      }

      // Only reached after all six lookups are non-null. The root cast comes last, so any
      // missing-view error is raised first.
      return new ActivitySetWallPagerVipRemindBinding((ConstraintLayout) rootView, mobileDateText,
          mobileTimeText, pageFinishImage, startVipCenterText, videoPlayer, vipRemindContentText);
    }
    // The resource name, in package:type/entry form, makes the message readable. The id itself is
    // only an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
