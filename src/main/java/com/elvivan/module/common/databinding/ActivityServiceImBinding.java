/*
 * Binds the service IM layout, whose root is itself a FragmentContainerView with no required
 * children, so bind only checks for null and casts. rootAlias and rootView refer to the same view
 * object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ActivityServiceImBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Never a separate view: bind passes the same cast root for both constructor arguments.
   */
  @NonNull
  public final FragmentContainerView rootAlias;

  public ActivityServiceImBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceImBinding bind(@NonNull View rootView) {
    // Nothing is searched here, so the only other failure is a ClassCastException when the root is
    // not a FragmentContainerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView rootAlias = (FragmentContainerView) rootView;

    return new ActivityServiceImBinding((FragmentContainerView) rootView, rootAlias);
  }
}
