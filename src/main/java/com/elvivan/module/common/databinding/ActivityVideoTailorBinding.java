/*
 * Binds the activity_video_tailor layout, giving typed access to its time-limit and start text
 * views, play icon, NvsLiveWindowExt preview surface, bottom bar, a ConstraintLayout Group and the
 * TailorView. inflate builds the view tree and forwards its root to bind. bind resolves seven
 * required child ids in declaration order and throws on the first one it cannot find. The
 * resulting instance keeps the root, which bind casts to ConstraintLayout, as the value getRoot
 * returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.TailorView;
import com.meicam.sdk.NvsLiveWindowExt;

public final class ActivityVideoTailorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView clipTimeLimit;

  @NonNull
  public final Group groupTailor;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final NvsLiveWindowExt liveWindow;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final AppCompatTextView startCut;

  @NonNull
  public final TailorView tailorView;

  /**
   * All eight references are taken as given; only bind checks them against the inflated tree
   * before calling this.
   */
  public ActivityVideoTailorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView clipTimeLimit, @NonNull Group groupTailor,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull NvsLiveWindowExt liveWindow,
      @NonNull ConstraintLayout llBottom, @NonNull AppCompatTextView startCut,
      @NonNull TailorView tailorView) {
    this.rootLayout = rootLayout;
    this.clipTimeLimit = clipTimeLimit;
    this.groupTailor = groupTailor;
    this.ivPlayVideo = ivPlayVideo;
    this.liveWindow = liveWindow;
    this.llBottom = llBottom;
    this.startCut = startCut;
    this.tailorView = tailorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because attachment is done by
    // addView below; passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_video_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTailorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming that
    // view; for example, a layout lacking live_window stops after iv_play_video and never looks
    // for ll_bottom.
    missingId: {
      id = R.id.clip_time_limit;
      AppCompatTextView clipTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (clipTimeLimit == null) {
        break missingId;
      }

      id = R.id.group_tailor;
      // Group is a ConstraintLayout helper but is still a View in the tree, so the layout must
      // give it the group_tailor id like any other child.
      Group groupTailor = ViewBindings.findChildViewById(rootView, id);
      if (groupTailor == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.live_window;
      NvsLiveWindowExt liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.start_cut;
      AppCompatTextView startCut = ViewBindings.findChildViewById(rootView, id);
      if (startCut == null) {
        break missingId;
      }

      id = R.id.tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityVideoTailorBinding((ConstraintLayout) rootView, clipTimeLimit, groupTailor,
          ivPlayVideo, liveWindow, llBottom, startCut, tailorView);
    }
    // Converts the int id kept from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
