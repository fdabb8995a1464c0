/*
 * Holds typed references to the item_picture_make_result layout, whose root is a ShadowLayout with
 * three required children. inflate creates the tree and passes its root to bind. bind looks up the
 * checked, locked and preview views in that order and constructs the holder only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.lihang.ShadowLayout;

import me.charity.core.frame.RoundImageView;

public final class ItemPictureMakeResultBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final View checkedView;

  @NonNull
  public final AppCompatImageView lockedImage;

  @NonNull
  public final RoundImageView previewImage;

  public ItemPictureMakeResultBinding(@NonNull ShadowLayout rootLayout, @NonNull View checkedView,
      @NonNull AppCompatImageView lockedImage, @NonNull RoundImageView previewImage) {
    this.rootLayout = rootLayout;
    this.checkedView = checkedView;
    this.lockedImage = lockedImage;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPictureMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureMakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens in the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture_make_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureMakeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checked;
      // The checked view is kept as a plain View, so any view type with this ID is accepted. The
      // other two children are cast and would throw ClassCastException if the layout used a
      // different type.
      View checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.item_locked;
      AppCompatImageView lockedImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      RoundImageView previewImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ShadowLayout fails only after all three
      // children were found.
      return new ItemPictureMakeResultBinding((ShadowLayout) rootView, checkedView, lockedImage,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
