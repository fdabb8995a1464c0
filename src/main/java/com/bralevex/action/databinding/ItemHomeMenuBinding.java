/*
 * Binds the item_home_menu layout, whose root is itself an AppCompatImageView, so the one view is
 * exposed through both fields. Both inflate overloads end in bind, and bind can also wrap a view
 * that already exists.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralevex.action.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icon;

  public ItemHomeMenuBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then adds the
    // view by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the image view.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    // The same view fills both rootView and icon; the cast above throws ClassCastException if the
    // given view is not an AppCompatImageView.
    return new ItemHomeMenuBinding(icon, icon);
  }
}
