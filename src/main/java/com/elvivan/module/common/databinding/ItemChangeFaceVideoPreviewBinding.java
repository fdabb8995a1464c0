/*
 * Holds typed references to the views of the item_change_face_video_preview layout, so callers
 * skip repeated lookups. Both inflate overloads end in bind. bind looks up nine required
 * descendants by ID and builds the holder only when every one is found. The fields are final and
 * set once, so a binding stays tied to the tree it was bound against, and each new inflation gives
 * a new instance. If a child is missing, bind throws instead of returning a partial binding.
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

/**
 * Implementing ViewBinding lets generic helpers reach the inflated tree through getRoot without
 * knowing this class.
 */
public final class ItemChangeFaceVideoPreviewBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, cast from the View handed to bind. The other fields are
   * descendants of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final VideoView itemVideoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startChangeFace;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatImageView videoShare;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemChangeFaceVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull VideoView itemVideoView,
      @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView videoShare,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.itemVideoView = itemVideoView;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startChangeFace = startChangeFace;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, so attaching it to a parent shows every
   * bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams. Callers that need those should use the three-argument overload with a parent.
   */
  @NonNull
  public static ItemChangeFaceVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeFaceVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, is used only to build matching
    // LayoutParams, and the return value stays the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_change_face_video_preview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeFaceVideoPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. The block can
    // never finish normally, because its last statement returns.
    missingId: {
      id = R.id.bottom_control_layout;
      // Lookups run in a fixed order, and the first absent ID is the one reported. For example, if
      // both bottom_control_layout and video_title are missing, the message names
      // bottom_control_layout.
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.item_video_view;
      VideoView itemVideoView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoView == null) {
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

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_share;
      AppCompatImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all nine children were found.
      return new ItemChangeFaceVideoPreviewBinding((ConstraintLayout) rootView, bottomControlLayout,
          itemVideoView, pageFinish, recyclerView, startChangeFace, titleLayout, videoCollection,
          videoShare, videoTitle);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. A missing
    // view therefore surfaces as an exception, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
