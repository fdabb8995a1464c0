/*
 * Holds typed references to the views of the item_face_video_save_success_head layout: two
 * VideoView instances, two LottieAnimationView instances and two text views under a
 * ConstraintLayout root. Either inflate overload ends in bind. bind looks up all six descendants
 * and builds the holder only if each is present; otherwise it throws with the name of the first
 * missing ID. The references are final, so one binding always describes one inflated tree.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ItemFaceVideoSaveSuccessHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This VideoView and wallPagerVideoPlayer are separate views with distinct IDs. Code that drives
   * one does not affect the other.
   */
  @NonNull
  public final VideoView callShowVideoPlayer;

  @NonNull
  public final AppCompatTextView moreVideoFace;

  /**
   * Both Lottie views are required. The layout must declare start_make_call_show and
   * start_make_wall_pager, or bind fails.
   */
  @NonNull
  public final LottieAnimationView startMakeCallShow;

  @NonNull
  public final LottieAnimationView startMakeWallPager;

  @NonNull
  public final AppCompatTextView videoSaveSuccess;

  @NonNull
  public final VideoView wallPagerVideoPlayer;

  /**
   * Performs no validation. bind calls it only once every argument is known to be non-null.
   */
  public ItemFaceVideoSaveSuccessHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView callShowVideoPlayer, @NonNull AppCompatTextView moreVideoFace,
      @NonNull LottieAnimationView startMakeCallShow,
      @NonNull LottieAnimationView startMakeWallPager, @NonNull AppCompatTextView videoSaveSuccess,
      @NonNull VideoView wallPagerVideoPlayer) {
    this.rootView = rootView;
    this.callShowVideoPlayer = callShowVideoPlayer;
    this.moreVideoFace = moreVideoFace;
    this.startMakeCallShow = startMakeCallShow;
    this.startMakeWallPager = startMakeWallPager;
    this.videoSaveSuccess = videoSaveSuccess;
    this.wallPagerVideoPlayer = wallPagerVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not converted into LayoutParams.
   */
  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching, when requested,
    // happens explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_face_video_save_success_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can report the exact view that was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both call_show_video_player and
      // wall_pager_video_player are missing, the message names call_show_video_player.
      id = R.id.call_show_video_player;
      VideoView callShowVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (callShowVideoPlayer == null) {
        break missingId;
      }

      id = R.id.more_video_face;
      AppCompatTextView moreVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoFace == null) {
        break missingId;
      }

      id = R.id.start_make_call_show;
      LottieAnimationView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (startMakeCallShow == null) {
        break missingId;
      }

      id = R.id.start_make_wall_pager;
      LottieAnimationView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (startMakeWallPager == null) {
        break missingId;
      }

      id = R.id.video_save_success;
      AppCompatTextView videoSaveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (videoSaveSuccess == null) {
        break missingId;
      }

      id = R.id.wall_pager_video_player;
      VideoView wallPagerVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (wallPagerVideoPlayer == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ItemFaceVideoSaveSuccessHeadBinding((ConstraintLayout) rootView,
          callShowVideoPlayer, moreVideoFace, startMakeCallShow, startMakeWallPager,
          videoSaveSuccess, wallPagerVideoPlayer);
    }
    // Reached only through a break. The message carries the resource name resolved from the last
    // assigned ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
