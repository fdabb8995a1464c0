/*
 * Gives typed access to the views of the change-face experience screen: two bottom panels, several
 * text and image views, a banner pager, a video view and a progress bar. Callers get an instance
 * from either inflate overload, or from bind on a tree that is already inflated. The inflate
 * overloads inflate R.layout.activity_change_face_experience and then call bind. bind finds ten
 * children one after another and stops at the first absent one, so one missing id fails the whole
 * binding instead of leaving a field null. All references are final and set once, so an instance
 * keeps pointing at the tree it was bound to.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityChangeFaceExperienceBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout. getRoot returns this object rather
   * than any of the children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMakeLayout;

  @NonNull
  public final ConstraintLayout bottomMakingLayout;

  @NonNull
  public final AppCompatTextView faceCourse;

  @NonNull
  public final AppCompatTextView makeProgressText;

  @NonNull
  public final AppCompatImageView makingImage;

  @NonNull
  public final AppCompatTextView startFace;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final BannerViewPager tipBannerViewPager;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ProgressBar waitingProgress;

  /**
   * Takes the ten children in the same order bind finds them. It stores them without checking, so
   * direct callers must supply non-null views.
   */
  public ActivityChangeFaceExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMakeLayout, @NonNull ConstraintLayout bottomMakingLayout,
      @NonNull AppCompatTextView faceCourse, @NonNull AppCompatTextView makeProgressText,
      @NonNull AppCompatImageView makingImage, @NonNull AppCompatTextView startFace,
      @NonNull AppCompatTextView startHome, @NonNull BannerViewPager tipBannerViewPager,
      @NonNull VideoView videoPlayer, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.bottomMakeLayout = bottomMakeLayout;
    this.bottomMakingLayout = bottomMakingLayout;
    this.faceCourse = faceCourse;
    this.makeProgressText = makeProgressText;
    this.makingImage = makingImage;
    this.startFace = startFace;
    this.startHome = startHome;
    this.tipBannerViewPager = tipBannerViewPager;
    this.videoPlayer = videoPlayer;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFaceExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFaceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the inflater returns the layout's own
    // root, which bind expects. When attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_face_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFaceExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in the order below. For example, if the first four are found and
    // making_image is absent, id equals R.ViewIds.making_image at the break, and the remaining
    // five are skipped.
    missingId: {
      id = R.id.bottom_make_layout;
      ConstraintLayout bottomMakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMakeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_making_layout;
      ConstraintLayout bottomMakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMakingLayout == null) {
        break missingId;
      }

      id = R.id.face_course;
      AppCompatTextView faceCourse = ViewBindings.findChildViewById(rootView, id);
      if (faceCourse == null) {
        break missingId;
      }

      id = R.id.make_progress_text;
      AppCompatTextView makeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (makeProgressText == null) {
        break missingId;
      }

      id = R.id.making_image;
      AppCompatImageView makingImage = ViewBindings.findChildViewById(rootView, id);
      if (makingImage == null) {
        break missingId;
      }

      id = R.id.start_face;
      AppCompatTextView startFace = ViewBindings.findChildViewById(rootView, id);
      if (startFace == null) {
        break missingId;
      }

      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.tip_banner_view_pager;
      BannerViewPager tipBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tipBannerViewPager == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only once waiting_progress is found.
      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The root cast happens after all the lookups, so a wrong root type shows up as a
      // ClassCastException, not as the missing-view error.
      return new ActivityChangeFaceExperienceBinding((ConstraintLayout) rootView, bottomMakeLayout,
          bottomMakingLayout, faceCourse, makeProgressText, makingImage, startFace, startHome,
          tipBannerViewPager, videoPlayer, waitingProgress);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
