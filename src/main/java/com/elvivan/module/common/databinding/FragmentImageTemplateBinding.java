/*
 * Binds the fragment_image_template layout: a LinearLayoutCompat root holding a SlidingTabLayout
 * and a ViewPager2. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and call bind. bind resolves the two children in order and throws a NullPointerException
 * naming the first id not found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentImageTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A SlidingTabLayout, not the SlidingTabExLayout that FragmentEffectAvatarBinding finds under
   * the same sliding_tab_layout id.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentImageTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayoutCompat root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_image_template, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Looked up by view_pager2 although the field is named viewPager; if the tab layout is also
      // missing, the earlier lookup is the one reported.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new FragmentImageTemplateBinding((LinearLayoutCompat) rootView, slidingTabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
