/*
 * Binds the activity_set_call_show_success layout: a ConstraintLayout root with two
 * AppCompatTextView children, one AppCompatImageView and one VideoView. The inflate methods create
 * the views and pass the root to bind. bind finds all four children by id before building the
 * object, so each final field is set once and is non-null afterwards.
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

public final class ActivitySetCallShowSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startCallShowManage;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Keeps the references without checking them; bind is what guarantees they were found.
   */
  public ActivitySetCallShowSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHome, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startCallShowManage, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.pageFinish = pageFinish;
    this.startCallShowManage = startCallShowManage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView adds the root, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_call_show_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up back_home, page_finish, start_call_show_manage and video_player in that order, and
   * stops at the first one that is absent.
   */
  @NonNull
  public static ActivitySetCallShowSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_call_show_manage;
      AppCompatTextView startCallShowManage = ViewBindings.findChildViewById(rootView, id);
      if (startCallShowManage == null) {
        break missingId;
      }

      id = R.id.video_player;
      // video_player must resolve to this module's VideoView; a view of another type under that id
      // fails the assignment with ClassCastException.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found; any other root type
      // throws ClassCastException.
      return new ActivitySetCallShowSuccessBinding((ConstraintLayout) rootView, backHome,
          pageFinish, startCallShowManage, videoPlayer);
    }
    // getResourceName turns id into package:id/entry form for the message. For example, the
    // message ends in id/video_player if only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
