/*
 * Binds the fragment_effect_avatar layout under a CoordinatorLayout root: a SlidingTabExLayout tab
 * strip, a tabMore image, a list and a ViewPager2. Both inflate overloads lead to bind, which
 * looks up the four children in field order and constructs the object only when all of them are
 * present. A missing child stops the lookup at once and is reported by its resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentEffectAvatarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final XRecyclerView specialRecyclerView;

  @NonNull
  public final AppCompatImageView tabMore;

  /**
   * Resolved from R.ViewIds.view_pager2, an id whose name differs from the field name.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentEffectAvatarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull XRecyclerView specialRecyclerView, @NonNull AppCompatImageView tabMore,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.specialRecyclerView = specialRecyclerView;
    this.tabMore = tabMore;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the CoordinatorLayout root; any parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_effect_avatar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failed one; if only
      // tab_more is missing, the message names tab_more.
      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.special_recycler_view;
      XRecyclerView specialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_more;
      AppCompatImageView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, and throws
      // ClassCastException otherwise.
      return new FragmentEffectAvatarBinding((CoordinatorLayout) rootView, slidingTabLayout,
          specialRecyclerView, tabMore, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
