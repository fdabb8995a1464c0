/*
 * Binds the item_main_tab layout, a LinearLayoutCompat root holding a Lottie animation view and a
 * text label, both found by ID under the root. The inflate overloads funnel into bind, which
 * either returns a binding with every field non-null or throws, so a caller never gets a partly
 * bound tab.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tabName;

  public ItemMainTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation use the parent's layout params without
    // adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when a lookup fails and control breaks out of the
    // labelled block it names the missing view; a missing tab_name, for example, leaves id at
    // R.id.tab_name.
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new ItemMainTabBinding((LinearLayoutCompat) rootView, lottieView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
