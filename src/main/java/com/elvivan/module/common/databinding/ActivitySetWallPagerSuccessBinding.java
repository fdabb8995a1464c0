/*
 * Binds the views of the activity_set_wall_pager_success layout to typed fields, one for each
 * required child. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up every child by id in a fixed order. It either returns
 * a binding with all five fields set or throws, so a returned instance never holds a null view.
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
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivitySetWallPagerSuccessBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind fills it by casting the inflated root, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHomeText;

  @NonNull
  public final AppCompatImageView pageFinishImage;

  @NonNull
  public final AppCompatTextView startWallPagerManageText;

  @NonNull
  public final VideoView videoPlayer;

  public ActivitySetWallPagerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHomeText, @NonNull AppCompatImageView pageFinishImage,
      @NonNull AppCompatTextView startWallPagerManageText, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.backHomeText = backHomeText;
    this.pageFinishImage = pageFinishImage;
    this.startWallPagerManageText = startWallPagerManageText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards. This lets a given parent supply
    // layout params while the caller's flag alone decides attachment. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error below.
    int id;
    // For example, if back_home is found but page_finish is not, the break leaves id holding
    // page_finish, and the exception names that id.
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHomeText = ViewBindings.findChildViewById(rootView, id);
      if (backHomeText == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (pageFinishImage == null) {
        break missingId;
      }

      id = R.id.start_wall_pager_manage;
      AppCompatTextView startWallPagerManageText = ViewBindings.findChildViewById(rootView, id);
      if (startWallPagerManageText == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null. The cast runs after them, so
      // a missing child is reported before a wrong root type.
      return new ActivitySetWallPagerSuccessBinding((ConstraintLayout) rootView, backHomeText,
          pageFinishImage, startWallPagerManageText, videoPlayer);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
