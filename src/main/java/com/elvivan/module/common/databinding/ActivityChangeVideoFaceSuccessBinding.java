/*
 * Binds the face-swap video result layout: a VideoView player, its watermark, a mask, a menu
 * ConstraintLayout and several action rows and labels, all under a ConstraintLayout root. inflate
 * builds the tree from R.layout.activity_change_video_face_success and always ends in bind. bind
 * looks up the twelve children in declaration order and stops at the first one that is absent, so
 * either every field is filled or an exception names the missing id. Callers reach each view
 * through the public final fields and the whole tree through getRoot.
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

public final class ActivityChangeVideoFaceSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View maskView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView remakeCallShow;

  @NonNull
  public final AppCompatTextView remakeWallPager;

  @NonNull
  public final LinearLayoutCompat saveVideo;

  @NonNull
  public final LinearLayoutCompat setCallShow;

  @NonNull
  public final LinearLayoutCompat setWallPager;

  @NonNull
  public final AppCompatTextView shareLabel;

  @NonNull
  public final LinearLayoutCompat shareVideo;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView videoWatermark;

  /**
   * Only assigns fields; the null checks live in bind, so building an instance directly skips the
   * check that every view exists.
   */
  public ActivityChangeVideoFaceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View maskView, @NonNull ConstraintLayout menuLayout,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remakeCallShow,
      @NonNull AppCompatTextView remakeWallPager, @NonNull LinearLayoutCompat saveVideo,
      @NonNull LinearLayoutCompat setCallShow, @NonNull LinearLayoutCompat setWallPager,
      @NonNull AppCompatTextView shareLabel, @NonNull LinearLayoutCompat shareVideo,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView videoWatermark) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.menuLayout = menuLayout;
    this.pageFinish = pageFinish;
    this.remakeCallShow = remakeCallShow;
    this.remakeWallPager = remakeWallPager;
    this.saveVideo = saveVideo;
    this.setCallShow = setCallShow;
    this.setWallPager = setWallPager;
    this.shareLabel = shareLabel;
    this.shareVideo = shareVideo;
    this.videoPlayer = videoPlayer;
    this.videoWatermark = videoWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVideoFaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVideoFaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while keeping the returned view the layout root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_change_video_face_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVideoFaceSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so when a find returns null and breaks out, the catch-up code
    // below still knows which id failed.
    missingId: {
      id = R.id.mask_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with the right id but a different class throws ClassCastException instead of breaking
      // out.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.remake_call_show;
      AppCompatTextView remakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (remakeCallShow == null) {
        break missingId;
      }

      id = R.id.remake_wall_pager;
      AppCompatTextView remakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (remakeWallPager == null) {
        break missingId;
      }

      id = R.id.save_video;
      LinearLayoutCompat saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      LinearLayoutCompat setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      LinearLayoutCompat setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.share_label;
      AppCompatTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.share_video;
      LinearLayoutCompat shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      // A failure here means all ten earlier views were present; only video_player and
      // video_watermark remain unchecked at this point.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_watermark;
      AppCompatImageView videoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (videoWatermark == null) {
        break missingId;
      }

      // Needs the top element of the layout to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityChangeVideoFaceSuccessBinding((ConstraintLayout) rootView, maskView,
          menuLayout, pageFinish, remakeCallShow, remakeWallPager, saveVideo, setCallShow,
          setWallPager, shareLabel, shareVideo, videoPlayer, videoWatermark);
    }
    // Converts the numeric id of the first missing view to its resource name so the exception
    // message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
