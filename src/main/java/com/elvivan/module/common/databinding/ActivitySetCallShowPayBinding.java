/*
 * Inflates the call show payment layout and holds its ConstraintLayout root with eleven required
 * children. These include a VideoView, a ConstraintLayout Group, and two pay options, each made of
 * a text view, a plain View and a LinearLayoutCompat. Construction goes through inflate to bind,
 * which checks the children in declaration order and throws NullPointerException naming the first
 * one missing, so the constructor only ever receives real views.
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

public final class ActivitySetCallShowPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * Typed as a plain View, so any view class under ali_pay_check satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * A ConstraintLayout Group is a helper view rather than a drawn widget, but it must still be
   * found by id like the others or bind throws.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  public ActivitySetCallShowPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setCallShow,
      @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.pageFinish = pageFinish;
    this.setCallShow = setCallShow;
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
  public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the layout root. addView below does
    // the attaching, and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_set_call_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCallShowPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Eleven lookups run in a fixed order, with id updated before each. If wx_pay is missing, for
    // example, the checks stop there, wx_pay_check and wx_pay_layout are never searched, and the
    // message names wx_pay.
    missingId: {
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
      // findChildViewById casts to Group at this assignment, so a non-Group view under group_pay
      // throws ClassCastException instead of reaching the missing-id path.
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.video_player;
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

      // Arguments follow the constructor's order, which matches the field order; swapping two
      // same-typed views such as aliPay and wxPay would compile but bind the wrong widgets.
      return new ActivitySetCallShowPayBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          aliPayLayout, groupPay, pageFinish, setCallShow, startPay, videoPlayer, wxPay, wxPayCheck,
          wxPayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
