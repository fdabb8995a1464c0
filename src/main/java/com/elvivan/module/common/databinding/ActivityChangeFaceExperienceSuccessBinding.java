/*
 * Binds R.layout.activity_change_face_experience_success to a text view and a video view under a
 * ConstraintLayout root. The inflate overloads build the tree and call bind. bind looks up both
 * children in order and either builds the instance or throws, naming the first missing id.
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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityChangeFaceExperienceSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startFace;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Assigns the views without checks. Non-null is only promised by the annotations, and it is
   * enforced only along the bind path.
   */
  public ActivityChangeFaceExperienceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startFace, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.startFace = startFace;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFaceExperienceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFaceExperienceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand keeps the returned root equal to the layout's
    // root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_face_experience_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFaceExperienceSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If start_face is found and video_player is not, id holds R.ViewIds.video_player when the
    // block exits.
    missingId: {
      id = R.id.start_face;
      AppCompatTextView startFace = ViewBindings.findChildViewById(rootView, id);
      if (startFace == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is some other
      // type.
      return new ActivityChangeFaceExperienceSuccessBinding((ConstraintLayout) rootView, startFace,
          videoPlayer);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
