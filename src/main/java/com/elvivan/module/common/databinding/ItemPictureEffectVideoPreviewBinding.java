/*
 * Binds the views of the item_picture_effect_video_preview layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up seven required children in a fixed order and builds the holder only
 * if all of them are found. The first absent child stops the search and produces a
 * NullPointerException naming that child's resource, so a caller gets either a complete binding or
 * none. All fields are final and set once in the constructor, and the root must be a
 * ConstraintLayout because bind casts it.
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

public final class ItemPictureEffectVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinishImage;

  @NonNull
  public final AppCompatTextView startChangeFaceText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollectionImage;

  @NonNull
  public final AppCompatImageView videoShareImage;

  @NonNull
  public final AppCompatTextView videoTitleText;

  /**
   * Stores each reference as given and performs no checks of its own; bind is the path that
   * ensures every argument is non-null before this runs.
   */
  public ItemPictureEffectVideoPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinishImage,
      @NonNull AppCompatTextView startChangeFaceText, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollectionImage, @NonNull AppCompatImageView videoShareImage,
      @NonNull AppCompatTextView videoTitleText) {
    this.rootLayout = rootLayout;
    this.videoView = videoView;
    this.pageFinishImage = pageFinishImage;
    this.startChangeFaceText = startChangeFaceText;
    this.titleLayout = titleLayout;
    this.videoCollectionImage = videoCollectionImage;
    this.videoShareImage = videoShareImage;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPictureEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureEffectVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters and the
    // separate addView below does the attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_picture_effect_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureEffectVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the ID just tried. Reaching the return means all seven children were found.
    missingId: {
      id = R.id.item_video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinishImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageFinishImage == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFaceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startChangeFaceText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollectionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionImage == null) {
        break missingId;
      }

      id = R.id.video_share;
      AppCompatImageView videoShareImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoShareImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ItemPictureEffectVideoPreviewBinding((ConstraintLayout) rootView, videoView,
          pageFinishImage, startChangeFaceText, titleLayout, videoCollectionImage, videoShareImage,
          videoTitleText);
    }
    // For example, if page_finish is absent, id was last set to R.ViewIds.page_finish, so the
    // message ends with that resource's name and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
