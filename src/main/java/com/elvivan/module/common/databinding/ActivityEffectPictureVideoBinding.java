/*
 * Wraps the activity_effect_picture_video layout tree and exposes its root ConstraintLayout and
 * three required children as typed final fields. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order and builds the holder only when all of them are found. A
 * missing child aborts with a NullPointerException naming its ID, so a holder made by bind never
 * has a null field.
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

public final class ActivityEffectPictureVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityEffectPictureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startChange,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startChange = startChange;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets parent shape the root's layout params, and
    // the returned view stays the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_effect_picture_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other type fails this cast
      // with ClassCastException.
      return new ActivityEffectPictureVideoBinding((ConstraintLayout) rootView, pageFinish,
          startChange, videoPlayer);
    }
    // id still holds the ID that failed: if start_change is absent, the block exits right after
    // that lookup and the message names start_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
