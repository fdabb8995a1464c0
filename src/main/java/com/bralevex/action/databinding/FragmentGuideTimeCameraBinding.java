/*
 * Exposes the fragment_guide_time_camera layout as a binding with typed final fields for its
 * ConstraintLayout root and four required children. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and delegates to bind. bind resolves each child by id and
 * constructs the binding only when all four exist; otherwise it throws. Callers can therefore read
 * any field of a returned instance without null checks.
 */
package com.bralevex.action.databinding;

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

import com.bralevex.action.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class FragmentGuideTimeCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat guidePointLayout;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  @NonNull
  public final VideoView videoPlayer;

  public FragmentGuideTimeCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat guidePointLayout, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView skipGuide, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.guidePointLayout = guidePointLayout;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTimeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTimeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here (attach flag false); attachment happens below
    // via addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_time_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTimeCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block leaves id pointing
    // at the first view that could not be found.
    missingId: {
      id = R.id.guide_point_layout;
      LinearLayoutCompat guidePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidePointLayout == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AppCompatTextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new FragmentGuideTimeCameraBinding((ConstraintLayout) rootView, guidePointLayout,
          nextStep, skipGuide, videoPlayer);
    }
    // getResourceName converts the integer id into its package:type/entry name, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
