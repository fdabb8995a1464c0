/*
 * Wraps the item_template_ad layout, whose LinearLayoutCompat root is itself the container exposed
 * as adContainer. inflate creates the root and bind casts it, storing the same object in both
 * fields, so no child lookup can fail.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemTemplateAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat adContainer;

  public ItemTemplateAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAdBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, because casting null would otherwise succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the ad container itself
    LinearLayoutCompat adContainer = (LinearLayoutCompat) rootView;
    // adContainer and getRoot() return the same view, so anything added to adContainer becomes a
    // direct child of the item's root.
    return new ItemTemplateAdBinding(adContainer, adContainer);
  }
}
