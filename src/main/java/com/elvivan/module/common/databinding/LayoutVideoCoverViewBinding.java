/*
 * Binds the video cover layout, whose only required child is the thumbnail image. inflate always
 * hands off to bind, so a root without video_thumb throws instead of giving a half-filled binding.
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

public final class LayoutVideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoThumb;

  public LayoutVideoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoThumb) {
    this.rootView = rootView;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so attachment happens in one place below and
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the id reported on failure can only be video_thumb.
    missingId: {
      id = R.id.video_thumb;
      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException after the thumbnail was found.
      return new LayoutVideoCoverViewBinding((ConstraintLayout) rootView, videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
