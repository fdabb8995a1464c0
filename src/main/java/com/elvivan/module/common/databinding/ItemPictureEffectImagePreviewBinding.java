/*
 * Binds item_picture_effect_image_preview, a ConstraintLayout holding an image, a nested
 * title_layout, a start_change_face text, and page_finish, video_collection, video_share and
 * video_title views. Both inflate overloads go through bind, which looks up the seven children in
 * a fixed order and builds the binding only if every one exists. The first missing child ends the
 * search with a NullPointerException naming its id, so a layout change that drops any of these ids
 * breaks binding at once.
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

public final class ItemPictureEffectImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * itemImage is read from the id item_image_view; its field name does not match the id.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startChangeFace;

  /**
   * titleLayout is itself a ConstraintLayout, and the views inside it are still found from
   * rootView, because findChildViewById searches every descendant of the root.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatImageView videoShare;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemPictureEffectImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView videoShare,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.pageFinish = pageFinish;
    this.startChangeFace = startChangeFace;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that parent only contributes layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_picture_effect_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is item_image_view, page_finish, start_change_face, title_layout,
    // video_collection, video_share, video_title. If video_share is missing, the first five were
    // found, id equals R.ViewIds.video_share at the break, and video_title is never searched.
    missingId: {
      id = R.id.item_image_view;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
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

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ItemPictureEffectImagePreviewBinding((ConstraintLayout) rootView, itemImage,
          pageFinish, startChangeFace, titleLayout, videoCollection, videoShare, videoTitle);
    }
    // Reached only through a break; the failing id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
