/*
 * Binds the multiple-face-change popup layout. inflate builds the tree from
 * R.layout.xpopup_multiple_face_change, and bind collects two XRecyclerView lists, the start text
 * with its backing view, the close icon and the title into final fields. Lookups follow a fixed
 * order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupMultipleFaceChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView faceRecyclerView;

  @NonNull
  public final AppCompatTextView startMakePictureFace;

  /**
   * Typed as a plain View, so any view class the layout places under this id satisfies bind.
   */
  @NonNull
  public final View startMakePictureView;

  @NonNull
  public final XRecyclerView userAvatarRecyclerView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Has no null checks of its own; the non-null guarantee comes from bind.
   */
  public XpopupMultipleFaceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView faceRecyclerView, @NonNull AppCompatTextView startMakePictureFace,
      @NonNull View startMakePictureView, @NonNull XRecyclerView userAvatarRecyclerView,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.faceRecyclerView = faceRecyclerView;
    this.startMakePictureFace = startMakePictureFace;
    this.startMakePictureView = startMakePictureView;
    this.userAvatarRecyclerView = userAvatarRecyclerView;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_multiple_face_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id whose lookup returned null. For example, if
    // user_avatar_recycler_view is missing after three hits, the exception names that id and the
    // close and title lookups never run.
    missingId: {
      id = R.id.face_recycler_view;
      XRecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faceRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_picture_face;
      AppCompatTextView startMakePictureFace = ViewBindings.findChildViewById(rootView, id);
      if (startMakePictureFace == null) {
        break missingId;
      }

      id = R.id.start_make_picture_view;
      View startMakePictureView = ViewBindings.findChildViewById(rootView, id);
      if (startMakePictureView == null) {
        break missingId;
      }

      id = R.id.user_avatar_recycler_view;
      XRecyclerView userAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRecyclerView == null) {
        break missingId;
      }

      // Other popup layouts use the xpopup_close id too. Because the search runs only under this
      // rootView, views from other trees are never picked up.
      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupMultipleFaceChangeBinding((ConstraintLayout) rootView, faceRecyclerView,
          startMakePictureFace, startMakePictureView, userAvatarRecyclerView, xpopupClose,
          xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
