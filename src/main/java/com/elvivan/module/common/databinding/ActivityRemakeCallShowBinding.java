/*
 * Inflates the remake call show layout and exposes its ConstraintLayout root plus five required
 * children, including an XRecyclerView and a VideoView. Callers use either inflate overload or
 * pass an already inflated view to bind. Every path checks the children in declaration order and
 * throws NullPointerException carrying the resource name of the first one not found, so a partly
 * built binding is never returned.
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

public final class ActivityRemakeCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under bottom_control_layout; like every field here it is assigned once
   * and is non-null once bind succeeds.
   */
  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeCallShow;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityRemakeCallShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeCallShow,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startMakeCallShow = startMakeCallShow;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remake_call_show, parent, false);
    if (attachToParent) {
      // The root was inflated without attaching, so this addView is the only attachment; a null
      // parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // findChildViewById searches beneath the root, not the root itself, so an id placed on the
    // root view would count as missing. The labeled block lets any failed lookup skip the
    // constructor and fall through to the throw, with id still set to that lookup's id.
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

      id = R.id.start_make_call_show;
      AppCompatTextView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (startMakeCallShow == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityRemakeCallShowBinding((ConstraintLayout) rootView, bottomControlLayout,
          pageFinish, recyclerView, startMakeCallShow, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
