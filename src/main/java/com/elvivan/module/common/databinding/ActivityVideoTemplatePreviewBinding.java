/*
 * Binds the activity_video_template_preview layout, whose root is itself a ViewPager2 with no
 * child views to look up. inflate creates it, and bind casts the root and stores the same pager in
 * both fields.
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

public final class ActivityVideoTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootPager;

  @NonNull
  public final ViewPager2 pager;

  public ActivityVideoTemplatePreviewBinding(@NonNull ViewPager2 rootPager,
      @NonNull ViewPager2 pager) {
    this.rootPager = rootPager;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootPager;
  }

  @NonNull
  public static ActivityVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplatePreviewBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is what makes a null root fail early
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 pager = (ViewPager2) rootView;

    // Passes one object twice, so rootPager, pager and getRoot all refer to the same ViewPager2.
    return new ActivityVideoTemplatePreviewBinding(pager, pager);
  }
}
