/*
 * Maps the activity_video_template_editing layout onto twelve typed fields: the title bar with its
 * finish icon and export text, the NvsLiveWindowExt preview, the playback view, seek bar and
 * duration labels, and the clip list in the bottom control area. Inflation always goes through
 * bind, which looks up eleven child ids one after another. It constructs the binding only if none
 * is missing, and otherwise throws with the name of the first absent id. The root is cast to
 * ConstraintLayout and returned unchanged by getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.meicam.sdk.NvsLiveWindowExt;

import me.charity.core.frame.XRecyclerView;

public final class ActivityVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final XRecyclerView clipRecyclerView;

  @NonNull
  public final NvsLiveWindowExt nvsLiveWindow;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoExport;

  @NonNull
  public final AppCompatTextView videoPlayDuration;

  /**
   * Typed as plain View, so whatever widget the layout puts under video_play_view satisfies the
   * lookup without a narrower cast.
   */
  @NonNull
  public final View videoPlayView;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  /**
   * Also a plain View; bind only requires that a view with id view_line exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns the arguments in order without validation; callers other than bind must supply
   * non-null views themselves.
   */
  public ActivityVideoTemplateEditingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull XRecyclerView clipRecyclerView,
      @NonNull NvsLiveWindowExt nvsLiveWindow, @NonNull AppCompatImageView pageFinish,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoExport, @NonNull AppCompatTextView videoPlayDuration,
      @NonNull View videoPlayView, @NonNull AppCompatSeekBar videoSeekBar,
      @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.bottomControlLayout = bottomControlLayout;
    this.clipRecyclerView = clipRecyclerView;
    this.nvsLiveWindow = nvsLiveWindow;
    this.pageFinish = pageFinish;
    this.titleBar = titleBar;
    this.videoDuration = videoDuration;
    this.videoExport = videoExport;
    this.videoPlayDuration = videoPlayDuration;
    this.videoPlayView = videoPlayView;
    this.videoSeekBar = videoSeekBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_template_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order fixes which id is reported: if both video_duration and video_seek_bar are
    // missing, the break happens at video_duration and the seek bar is never searched.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.clip_recycler_view;
      XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clipRecyclerView == null) {
        break missingId;
      }

      id = R.id.nvs_live_window;
      NvsLiveWindowExt nvsLiveWindow = ViewBindings.findChildViewById(rootView, id);
      if (nvsLiveWindow == null) {
        break missingId;
      }

      // Uses the same R.id.page_finish as the face save success layout; each binding searches only
      // under its own root, so the shared id does not clash.
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = ViewBindings.findChildViewById(rootView, id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.video_play_duration;
      AppCompatTextView videoPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayDuration == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      // findChildViewById takes its return type from the assignment, so asking for View matches
      // any class, whereas a typed lookup such as the seek bar's throws ClassCastException if the
      // widget has the wrong type.
      View videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      AppCompatSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityVideoTemplateEditingBinding((ConstraintLayout) rootView,
          bottomControlLayout, clipRecyclerView, nvsLiveWindow, pageFinish, titleBar, videoDuration,
          videoExport, videoPlayDuration, videoPlayView, videoSeekBar, viewLine);
    }
    // The id left by the failed step is resolved to its resource name, so the NullPointerException
    // names which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
