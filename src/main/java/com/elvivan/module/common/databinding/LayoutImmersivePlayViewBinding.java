/*
 * Wraps the immersive play layout by inflating it or taking an already inflated root, then finds
 * the progress bar, start-play image and thumbnail image by id and keeps them in final fields.
 * Both inflate overloads lead into bind, so every instance passes the same checks, and a missing
 * child ends in a NullPointerException that names its id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class LayoutImmersivePlayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView startPlay;

  @NonNull
  public final AppCompatImageView videoThumb;

  public LayoutImmersivePlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView startPlay,
      @NonNull AppCompatImageView videoThumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.startPlay = startPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params that suit the
    // parent's type. The view is then added by hand only when asked, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_immersive_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view and leaves id set to that view's id. For
    // example, if loading is found but start_play is not, the exception names start_play and
    // video_thumb is never checked.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      AppCompatImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when all three children exist.
      return new LayoutImmersivePlayViewBinding((ConstraintLayout) rootView, loading, startPlay,
          videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
