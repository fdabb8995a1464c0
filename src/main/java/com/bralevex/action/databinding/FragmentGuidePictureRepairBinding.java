/*
 * Gives typed access to the four required child views of the fragment_guide_picture_repair layout
 * plus its ConstraintLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id, in a fixed order, and hands them to the constructor. As a
 * result, a returned binding always has every field set, and a layout lacking any of the views
 * fails at bind time instead of later when the view is used.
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

public final class FragmentGuidePictureRepairBinding implements ViewBinding {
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

  public FragmentGuidePictureRepairBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGuidePictureRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePictureRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while false keeps it
    // detached; attaching is done on the next line instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_picture_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePictureRepairBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last identifier looked up, so a break leaves it naming the absent view;
    // only the first missing view in this order is reported.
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

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new FragmentGuidePictureRepairBinding((ConstraintLayout) rootView, guidePointLayout,
          nextStep, skipGuide, videoPlayer);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
