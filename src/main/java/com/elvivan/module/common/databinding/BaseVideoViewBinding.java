/*
 * Binds the base_video_view layout: a FrameLayout root holding a thumbnail image and a
 * TXCloudVideoView player. The inflate overloads inflate it unattached, optionally add it to the
 * given parent, and hand it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class BaseVideoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * Found under the video_player id, the same id name ActivityVipCenterBinding uses for its
   * VideoView; the two bindings expect different view types there.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  public BaseVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView thumbImage, @NonNull TXCloudVideoView videoPlayer) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the FrameLayout root and not the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // thumb_image is looked up first, so when both views are absent the error reports
      // thumb_image.
      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a FrameLayout.
      return new BaseVideoViewBinding((FrameLayout) rootView, thumbImage, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
