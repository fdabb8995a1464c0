/*
 * Binds the xpopup_face_verification_waiting layout, which requires a ProgressBar with id
 * waiting_progress under a ConstraintLayout root. inflate builds the tree and bind checks it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupFaceVerificationWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  public XpopupFaceVerificationWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree: with no parent, the root's own layout_width and
    // layout_height attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_face_verification_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding bind(@NonNull View rootView) {
    // Kept outside missingId so that the code after the block can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root here
      // throws ClassCastException even when waiting_progress is found.
      return new XpopupFaceVerificationWaitingBinding((ConstraintLayout) rootView,
          waitingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
