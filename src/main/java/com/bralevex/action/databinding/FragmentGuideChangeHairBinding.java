/*
 * Typed view holder for the fragment_guide_change_hair layout, with the same four required views
 * and IDs as the cartoon-avatar guide binding. Callers either inflate the layout, which then calls
 * bind on its root, or bind an existing tree directly. bind searches for guide_double_sided_view,
 * guide_point_layout, next_step and skip_guide in that order. It creates the binding only when all
 * are present; the first miss ends in a NullPointerException naming that ID.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.DoubleSidedImageView;

public final class FragmentGuideChangeHairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID guide_double_sided_view, not from an ID that matches this field's
   * name.
   */
  @NonNull
  public final DoubleSidedImageView doubleSidedView;

  @NonNull
  public final LinearLayoutCompat guidePointLayout;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  public FragmentGuideChangeHairBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleSidedImageView doubleSidedView,
      @NonNull LinearLayoutCompat guidePointLayout, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView skipGuide) {
    this.rootView = rootView;
    this.doubleSidedView = doubleSidedView;
    this.guidePointLayout = guidePointLayout;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideChangeHairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideChangeHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; adding it to a parent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_change_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideChangeHairBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id at the lookup that
    // failed.
    missingId: {
      id = R.id.guide_double_sided_view;
      DoubleSidedImageView doubleSidedView = ViewBindings.findChildViewById(rootView, id);
      if (doubleSidedView == null) {
        break missingId;
      }

      id = R.id.guide_point_layout;
      LinearLayoutCompat guidePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidePointLayout == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AppCompatTextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentGuideChangeHairBinding((ConstraintLayout) rootView, doubleSidedView,
          guidePointLayout, nextStep, skipGuide);
    }
    // Converts the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
