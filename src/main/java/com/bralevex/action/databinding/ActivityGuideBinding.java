/*
 * Wraps the guide layout, whose root is itself a ViewPager2, and exposes it through two fields.
 * inflate builds the view tree and hands it to bind, which does no child lookups at all.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootPager;

  @NonNull
  public final ViewPager2 guidePager;

  public ActivityGuideBinding(@NonNull ViewPager2 rootPager, @NonNull ViewPager2 guidePager) {
    this.rootPager = rootPager;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is not attached here,
    // because attaching would make inflate return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens: guidePager is the very same object as the root, so both fields
    // point to one ViewPager2.
    ViewPager2 guidePager = (ViewPager2) rootView;

    return new ActivityGuideBinding((ViewPager2) rootView, guidePager);
  }
}
