/*
 * Binds R.layout.activity_change_face_video_preview, whose root is itself the only bound view: a
 * ViewPager2. inflate builds the tree and calls bind, which does no child lookup and simply casts
 * the root.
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

public final class ActivityChangeFaceVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  public ActivityChangeFaceVideoPreviewBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFaceVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFaceVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_face_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFaceVideoPreviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of per-view lookups, since there is no child id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pager and rootView are the same object, so either field reaches the pager. A root of any
    // other type throws ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new ActivityChangeFaceVideoPreviewBinding((ViewPager2) rootView, pager);
  }
}
