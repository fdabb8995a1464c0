/*
 * Gives typed access to the activity_video_template_save_success layout: an ad container, a
 * back-home text view and the module's VideoView player. The inflate overloads create the tree and
 * hand its root to bind. bind finds the three children in order and throws naming the first
 * missing id; otherwise it wraps them, with the root cast to ConstraintLayout.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityVideoTemplateSaveSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * Here back_home is an AppCompatTextView, while the face save success layout binds the same id
   * as an AppCompatImageView; each lookup's type must match its own layout.
   */
  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityVideoTemplateSaveSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatTextView backHome,
      @NonNull VideoView videoPlayer) {
    this.rootLayout = rootLayout;
    this.adContainerView = adContainerView;
    this.backHome = backHome;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attachment happens through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_template_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With id set before every lookup, a layout missing ad_container_view breaks immediately and
    // the exception names that id rather than a later one.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoTemplateSaveSuccessBinding((ConstraintLayout) rootView,
          adContainerView, backHome, videoPlayer);
    }
    // Reached only after a break; the kept id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
