/*
 * Binds the nine required children of the activity_unlock_all_call_show_pay layout to fields. The
 * ali and wx entries each come as a text, a check view and a LinearLayoutCompat, alongside
 * page_finish, start_pay and video_player. Both inflate overloads hand the root to bind. bind
 * checks the ids in a fixed order and throws naming the first one missing. Every field of a
 * returned binding is therefore set, and a layout change that drops or renames any of these ids
 * fails at bind rather than leaving a null.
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
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityUnlockAllCallShowPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPayText;

  /**
   * Declared as plain View, so only View methods are available without a cast, whatever element
   * the layout uses.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView pageFinishImage;

  @NonNull
  public final AppCompatTextView startPayText;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPayText;

  /**
   * Typed as plain View, like aliPayCheck.
   */
  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  public ActivityUnlockAllCallShowPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPayText, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull AppCompatImageView pageFinishImage,
      @NonNull AppCompatTextView startPayText, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPayText, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    // The constructor does no checking of its own. Non-null views are guaranteed only when it is
    // reached through bind.
    this.rootView = rootView;
    this.aliPayText = aliPayText;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.pageFinishImage = pageFinishImage;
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
  public static ActivityUnlockAllCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAllCallShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and addView below does the attaching on request. A
    // supplied parent still supplies layout params, and a true flag needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_unlock_all_call_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAllCallShowPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    // The nine ids are tried in order: ali_pay, ali_pay_check, ali_pay_layout, page_finish,
    // start_pay, video_player, wx_pay, wx_pay_check, wx_pay_layout. If the three ali views and
    // page_finish exist but start_pay does not, id stops at start_pay. The message then names it,
    // and the four after it are never looked up.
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

      id = R.id.page_finish;
      AppCompatImageView pageFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (pageFinishImage == null) {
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

      // This is reached only with all nine views non-null, and the ConstraintLayout cast is the
      // last step.
      return new ActivityUnlockAllCallShowPayBinding((ConstraintLayout) rootView, aliPayText,
          aliPayCheck, aliPayLayout, pageFinishImage, startPayText, videoPlayer, wxPayText,
          wxPayCheck, wxPayLayout);
    }
    // The id becomes a package:type/entry name so the error shows which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
