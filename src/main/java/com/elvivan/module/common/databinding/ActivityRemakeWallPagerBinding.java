/*
 * Inflates the remake wall pager layout and holds its ConstraintLayout root and five required
 * children, among them an XRecyclerView and a VideoView. Every construction path ends in bind.
 * bind checks bottom_control_layout, page_finish, recycler_view, start_make_wall_pager and
 * video_player in that order, and either returns a complete binding or throws with the first
 * absent id's resource name.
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

import me.charity.core.frame.XRecyclerView;

public final class ActivityRemakeWallPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeWallPager;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityRemakeWallPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeWallPager,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startMakeWallPager = startMakeWallPager;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag, so that inflate returns the layout root
    // itself; when a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_remake_wall_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups are ordered, so the first missing view ends the search. If recycler_view is absent,
    // the two views after it are never looked up and the exception reports recycler_view.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_wall_pager;
      AppCompatTextView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (startMakeWallPager == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivityRemakeWallPagerBinding((ConstraintLayout) rootView, bottomControlLayout,
          pageFinish, recyclerView, startMakeWallPager, videoPlayer);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
