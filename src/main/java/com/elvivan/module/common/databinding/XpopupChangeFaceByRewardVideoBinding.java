/*
 * Turns the xpopup_change_face_by_reward_video layout into an object whose final fields hold its
 * root ConstraintLayout and three child views. Both inflate overloads end in bind. bind fetches
 * each child by id and builds the instance only if every one is present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class XpopupChangeFaceByRewardVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rewardVideoImage;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupChangeFaceByRewardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rewardVideoImage, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.rewardVideoImage = rewardVideoImage;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the new root gets layout params
    // from it, and the view is added by hand afterwards. With attachToParent true the parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.xpopup_change_face_by_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the view that was absent. Lookups run in field order, so when several are
    // missing the message names reward_video_image.
    missingId: {
      id = R.id.reward_video_image;
      AppCompatImageView rewardVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoImage == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupChangeFaceByRewardVideoBinding((ConstraintLayout) rootView, rewardVideoImage,
          startChange, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
