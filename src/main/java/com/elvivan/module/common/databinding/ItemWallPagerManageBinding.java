/*
 * Wraps the item_wall_pager_manage layout, whose root is a single RoundImageView. Inflation always
 * goes through bind, which only checks for null and casts. The two fields, rootImage and
 * imageAlias, hold the same view, so a change made through either shows in both.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemWallPagerManageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootImage;

  @NonNull
  public final RoundImageView imageAlias;

  public ItemWallPagerManageBinding(@NonNull RoundImageView rootImage,
      @NonNull RoundImageView imageAlias) {
    this.rootImage = rootImage;
    this.imageAlias = imageAlias;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static ItemWallPagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallPagerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. The view joins parent through
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wall_pager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPagerManageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundImageView imageAlias = (RoundImageView) rootView;

    return new ItemWallPagerManageBinding((RoundImageView) rootView, imageAlias);
  }
}
