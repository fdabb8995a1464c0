/*
 * Inflates the item_video_template_clip layout and stores its five required child views in final
 * fields, so callers reach them directly instead of searching the view tree again. Both inflate
 * overloads end in bind, which can also be called on a view already built from this layout. bind
 * throws rather than return a partial result, so every field is non-null on any instance that
 * exists.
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

import me.charity.core.frame.RoundImageView;

public final class ItemVideoTemplateClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up by the id clip_del, so searching the layout for this field's name will not find it.
   */
  @NonNull
  public final AppCompatImageView clipDelete;

  @NonNull
  public final AppCompatTextView clipIndex;

  @NonNull
  public final AppCompatTextView clipTime;

  @NonNull
  public final View itemFocus;

  @NonNull
  public final RoundImageView materialImage;

  public ItemVideoTemplateClipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView clipDelete, @NonNull AppCompatTextView clipIndex,
      @NonNull AppCompatTextView clipTime, @NonNull View itemFocus,
      @NonNull RoundImageView materialImage) {
    this.rootLayout = rootLayout;
    this.clipDelete = clipDelete;
    this.clipIndex = clipIndex;
    this.clipTime = clipTime;
    this.itemFocus = itemFocus;
    this.materialImage = materialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoTemplateClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. parent is still passed so the inflater
    // can build layout parameters that match it. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_template_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateClipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clip_del;
      AppCompatImageView clipDelete = ViewBindings.findChildViewById(rootView, id);
      if (clipDelete == null) {
        break missingId;
      }

      id = R.id.clip_index;
      AppCompatTextView clipIndex = ViewBindings.findChildViewById(rootView, id);
      if (clipIndex == null) {
        break missingId;
      }

      id = R.id.clip_time;
      AppCompatTextView clipTime = ViewBindings.findChildViewById(rootView, id);
      if (clipTime == null) {
        break missingId;
      }

      id = R.id.item_focus;
      View itemFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemFocus == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type fails here with
      // ClassCastException, after every child lookup has already succeeded.
      return new ItemVideoTemplateClipBinding((ConstraintLayout) rootView, clipDelete, clipIndex,
          clipTime, itemFocus, materialImage);
    }
    // getResourceName turns the int id into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
