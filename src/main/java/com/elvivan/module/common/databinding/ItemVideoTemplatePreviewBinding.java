/*
 * Inflates the item_video_template_preview layout and stores seven required children in final
 * fields, among them a VideoView, a nested ConstraintLayout named titleLayout and several image
 * and text views. Every creation path passes through bind, which checks each child in declaration
 * order and throws on the first absent one, so a returned binding is always complete. The root and
 * titleLayout are both ConstraintLayouts but are separate views; getRoot returns the outer one.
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

public final class ItemVideoTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Resolved from the id item_video_view, which does not match the field name.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * A second ConstraintLayout found below the root, distinct from rootLayout.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoName;

  public ItemVideoTemplatePreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull VideoView videoView, @NonNull AppCompatTextView oneKeyMake,
      @NonNull AppCompatImageView pageFinish, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoName) {
    this.rootLayout = rootLayout;
    this.videoView = videoView;
    this.oneKeyMake = oneKeyMake;
    this.pageFinish = pageFinish;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoDuration = videoDuration;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that container without adding the view. Attachment happens only in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so each id must belong to a view inside the layout.
      id = R.id.item_video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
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

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_name;
      AppCompatTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Because the cast comes last, a layout whose root is not a ConstraintLayout passes all
      // seven lookups and then fails here with ClassCastException.
      return new ItemVideoTemplatePreviewBinding((ConstraintLayout) rootView, videoView, oneKeyMake,
          pageFinish, titleLayout, videoCollection, videoDuration, videoName);
    }
    // id still holds the failing lookup, so the exception names exactly that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
