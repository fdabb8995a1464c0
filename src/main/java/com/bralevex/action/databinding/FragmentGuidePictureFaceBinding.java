/*
 * Gives typed access to the fragment_guide_picture_face layout. Its required views are guide
 * points, next and skip text views, and a VideoView where the other guide layouts have a
 * DoubleSidedImageView. inflate builds the tree and passes its root to bind, which finds the four
 * views by ID in order and constructs the binding only when all exist. A missing view stops the
 * search and raises a NullPointerException whose message is that view's resource name.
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

public final class FragmentGuidePictureFaceBinding implements ViewBinding {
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

  /**
   * Stores the references unchecked; bind ensures they are non-null.
   */
  public FragmentGuidePictureFaceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGuidePictureFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePictureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; if attaching is requested, the
    // next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_picture_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePictureFaceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the missing view when the block is left early.
    int id;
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

      // Checked last: if only video_player is missing, the other three lookups succeed first and
      // id is R.id.video_player at the break.
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentGuidePictureFaceBinding((ConstraintLayout) rootView, guidePointLayout,
          nextStep, skipGuide, videoPlayer);
    }
    // Reached only after a break; the exception carries the resource name of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
