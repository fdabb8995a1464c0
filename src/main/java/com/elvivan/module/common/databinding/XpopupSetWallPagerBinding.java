/*
 * Gives typed access to the views of one inflated xpopup_set_wall_pager layout: a ConstraintLayout
 * root, two text views, a VideoView and a close image. Callers either use the inflate overloads,
 * which end in bind, or call bind on a tree they already have. bind checks that each of the four
 * children exists before it constructs the binding. It uses the same id names video_player and
 * xpopup_close as the call-show binding, but looks them up in its own layout.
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

public final class XpopupSetWallPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final AppCompatTextView setWallPagerWithoutTip;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupSetWallPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView setWallPager, @NonNull AppCompatTextView setWallPagerWithoutTip,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.setWallPager = setWallPager;
    this.setWallPagerWithoutTip = setWallPagerWithoutTip;
    this.videoPlayer = videoPlayer;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_set_wall_pager, parent, false);
    // addView with no index appends the new root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSetWallPagerBinding bind(@NonNull View rootView) {
    int id;
    // If set_wall_pager is found but set_wall_pager_without_tip is not, id ends as the latter and
    // the remaining two lookups are skipped.
    missingId: {
      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.set_wall_pager_without_tip;
      AppCompatTextView setWallPagerWithoutTip = ViewBindings.findChildViewById(rootView, id);
      if (setWallPagerWithoutTip == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every value passed to the constructor is
      // non-null.
      return new XpopupSetWallPagerBinding((ConstraintLayout) rootView, setWallPager,
          setWallPagerWithoutTip, videoPlayer, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
