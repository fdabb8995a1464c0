/*
 * Binds the hot splash ad layout: a ConstraintLayout root holding an ad container, an ad layout, a
 * login title image and a VideoView. inflate creates the tree and calls bind. bind looks up each
 * child by id in a fixed order and either returns a binding with all four or throws, naming the
 * first id it could not find.
 */
package com.bralevex.action.databinding;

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

import com.bralevex.action.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityHotSplashAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityHotSplashAdBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView loginTitle, @NonNull VideoView videoPlayer) {
    this.rootLayout = rootLayout;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loginTitle = loginTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, since addView
    // is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves the id
    // of the failing view behind. For example, if ad_container_view is found but ad_layout is not,
    // the message names ad_layout and the later lookups never run.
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
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginTitle, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
