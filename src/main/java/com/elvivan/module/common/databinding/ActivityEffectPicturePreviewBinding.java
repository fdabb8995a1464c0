/*
 * Binds a layout whose sole element is a ViewPager2, so the root and the viewPager field are the
 * same object. inflate builds R.layout.activity_effect_picture_preview and bind wraps that view
 * without looking up any child.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

public final class ActivityEffectPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityEffectPicturePreviewBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_effect_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPicturePreviewBinding bind(@NonNull View rootView) {
    // Throws a named NullPointerException for a null root despite the NonNull annotation, rather
    // than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root itself, so no id search is done; a root that is not a ViewPager2
    // throws ClassCastException here.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new ActivityEffectPicturePreviewBinding((ViewPager2) rootView, viewPager);
  }
}
