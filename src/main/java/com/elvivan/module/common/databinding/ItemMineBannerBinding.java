/*
 * Wraps the item_mine_banner layout, whose root is a single AppCompatImageView, so callers reach
 * the banner through typed fields instead of findViewById. Both inflate overloads build the view
 * tree and hand it to bind, which casts the root and stores it as both rootView and bannerImage.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  public ItemMineBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so both fields refer to one view, and a root of another type
    // fails here with ClassCastException.
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    return new ItemMineBannerBinding((AppCompatImageView) rootView, bannerImage);
  }
}
