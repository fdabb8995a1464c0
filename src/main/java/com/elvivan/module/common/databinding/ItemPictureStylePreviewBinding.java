/*
 * Gives typed access to the item_picture_style_preview layout: a ConstraintLayout root with a
 * check view, a preview image and a style name text. The inflate overloads build the tree and
 * delegate to bind. bind resolves the three children in order and creates the binding only when
 * every one is present. A missing child leads to a NullPointerException carrying that child's
 * resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemPictureStylePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View checkView;

  @NonNull
  public final RoundImageView previewImage;

  @NonNull
  public final AppCompatTextView styleNameText;

  public ItemPictureStylePreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View checkView, @NonNull RoundImageView previewImage,
      @NonNull AppCompatTextView styleNameText) {
    this.rootLayout = rootLayout;
    this.checkView = checkView;
    this.previewImage = previewImage;
    this.styleNameText = styleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPictureStylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters because attachToRoot is false.
    // The addView step attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_style_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureStylePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check_view, then preview_image, then style_name. If several are absent, only the
    // first in this order is reported, because the block is left at the first null.
    missingId: {
      id = R.id.check_view;
      // checkView is not cast, so its layout element can be any View subclass.
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      RoundImageView previewImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.style_name;
      AppCompatTextView styleNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (styleNameText == null) {
        break missingId;
      }

      return new ItemPictureStylePreviewBinding((ConstraintLayout) rootView, checkView,
          previewImage, styleNameText);
    }
    // getResourceName turns the numeric id left from the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
