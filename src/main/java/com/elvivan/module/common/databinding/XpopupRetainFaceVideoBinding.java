/*
 * Binds the retain-face-video popup. inflate builds R.layout.xpopup_retain_face_video, and bind
 * resolves a start-vip image, a VideoView from the module's own widget package and a close icon.
 * The binding only holds references: it starts no playback and sets no listeners.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class XpopupRetainFaceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView startVip;

  /**
   * This is com.elvivan.module.common.widget.video.VideoView, not android.widget.VideoView. A
   * layout element of another class under video_player fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * No checks here; bind is where missing views are caught.
   */
  public XpopupRetainFaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView startVip, @NonNull VideoView videoPlayer,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.startVip = startVip;
    this.videoPlayer = videoPlayer;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView needs it non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.xpopup_retain_face_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run start_vip, video_player, xpopup_close. id keeps the one that returned null, so a
    // missing video_player is named even if start_vip was found.
    missingId: {
      id = R.id.start_vip;
      AppCompatImageView startVip = ViewBindings.findChildViewById(rootView, id);
      if (startVip == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupRetainFaceVideoBinding((ConstraintLayout) rootView, startVip, videoPlayer,
          xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
