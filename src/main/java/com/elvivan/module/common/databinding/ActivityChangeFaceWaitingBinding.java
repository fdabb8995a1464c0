/*
 * Gives typed access to the change-face waiting screen: a LinearLayoutCompat container, a
 * RoundImageView and an image view, under a ConstraintLayout root. The inflate overloads build
 * R.layout.activity_change_face_waiting and pass it to bind. bind finds the three children by id
 * and builds the instance, and it throws if any one of them is absent.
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

import me.charity.core.frame.RoundImageView;

public final class ActivityChangeFaceWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final AppCompatImageView startVipCenter;

  /**
   * Stores the three children and the root unchecked. Going through bind is what guarantees each
   * one is present.
   */
  public ActivityChangeFaceWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull RoundImageView faceImage,
      @NonNull AppCompatImageView startVipCenter) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.faceImage = faceImage;
    this.startVipCenter = startVipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFaceWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFaceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Because addView is called separately below, an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_face_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFaceWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ad_container_view is present and face_image is missing, id is R.ViewIds.face_image at the
    // break, and start_vip_center is never looked up.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type raises ClassCastException rather than the
      // missing-view message.
      return new ActivityChangeFaceWaitingBinding((ConstraintLayout) rootView, adContainerView,
          faceImage, startVipCenter);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
