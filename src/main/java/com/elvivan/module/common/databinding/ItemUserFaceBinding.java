/*
 * Gives typed access to the item_user_face layout: a ConstraintLayout root, a face checked view
 * and a face image. inflate builds the tree and calls bind. bind resolves face_checked and then
 * face_image, and builds the binding only if both exist. The first missing child is reported in a
 * NullPointerException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemUserFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View faceCheckedView;

  @NonNull
  public final RoundImageView faceImage;

  public ItemUserFaceBinding(@NonNull ConstraintLayout rootLayout, @NonNull View faceCheckedView,
      @NonNull RoundImageView faceImage) {
    this.rootLayout = rootLayout;
    this.faceCheckedView = faceCheckedView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_checked;
      // This child is not cast, so any View type under this ID satisfies the lookup.
      View faceCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (faceCheckedView == null) {
        break missingId;
      }

      id = R.id.face_image;
      RoundImageView faceImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // both children were found.
      return new ItemUserFaceBinding((ConstraintLayout) rootView, faceCheckedView, faceImage);
    }
    // For example, when face_checked is present but face_image is not, id was last set to
    // R.ViewIds.face_image and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
