/*
 * Wraps the activity_hot_splash_ad layout, exposing a linear container, a nested ConstraintLayout,
 * an image view and a VideoView beneath a ConstraintLayout root. inflate creates the tree and
 * optionally attaches it, then bind finds the four children by ID in declaration order. The first
 * absent child ends binding with a NullPointerException carrying its resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityHotSplashAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * Distinct from rootView: this is a second ConstraintLayout found inside the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityHotSplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView loginTitle, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loginTitle = loginTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control past the return to the error path and skips construction
      // entirely.
      if (videoPlayer == null) {
        break missingId;
      }

      // Only the root is cast here; the children already have their declared types from the
      // lookups.
      return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginTitle, videoPlayer);
    }
    // getResourceName gives the package-qualified name of id, so the message reads in the form
    // package:id/video_player when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
