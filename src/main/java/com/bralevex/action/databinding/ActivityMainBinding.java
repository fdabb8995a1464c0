/*
 * Binds the main screen layout: a ConstraintLayout root with a FloatImageView, an XRecyclerView
 * used for tabs and a ViewPager2. inflate builds the tree and delegates to bind. bind resolves the
 * three children in order and either returns a complete binding or throws, naming the first
 * missing id.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.FloatImageView;

import me.charity.core.frame.XRecyclerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatImageView memberUpgrade;

  @NonNull
  public final XRecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FloatImageView memberUpgrade, @NonNull XRecyclerView tabRecyclerView,
      @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.memberUpgrade = memberUpgrade;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true the root joins parent as its last child, so parent must not be
      // null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if member_upgrade and tab_recycler_view are found but view_pager2 is not, id
    // ends as R.Id.view_pager2 and control jumps past the return to the throw.
    missingId: {
      id = R.id.member_upgrade;
      FloatImageView memberUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgrade == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      XRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, memberUpgrade, tabRecyclerView,
          viewPager2);
    }
    // A lookup failure surfaces right away as a NullPointerException carrying the resource name,
    // rather than as a null field used later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
