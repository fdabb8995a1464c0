/*
 * Binds the item_vip_rotation_image layout, whose root is itself a RoundImageView and which has no
 * bound children. bind does no child lookup: it casts the root and stores it twice, so rootImage
 * and imageAlias always refer to the same object.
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

public final class ItemVipRotationImageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootImage;

  @NonNull
  public final RoundImageView imageAlias;

  public ItemVipRotationImageBinding(@NonNull RoundImageView rootImage,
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
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rotation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRotationImageBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RoundImageView. Since the alias is the
    // root itself, nothing else needs checking.
    RoundImageView imageAlias = (RoundImageView) rootView;

    return new ItemVipRotationImageBinding((RoundImageView) rootView, imageAlias);
  }
}
