/*
 * Binds the fragment_guide_cartoon_avatar layout. Its required views are a DoubleSidedImageView, a
 * LinearLayoutCompat of guide points, and two text views for next step and skip. inflate creates
 * the tree and passes its root to bind, which looks the four views up by ID in a set order. The
 * binding is built only if every view is found; otherwise bind throws with the missing ID's name.
 * Its view set and IDs match those of FragmentGuideChangeHairBinding.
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

public final class FragmentGuideCartoonAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from its ID: bind looks this view up as guide_double_sided_view.
   */
  @NonNull
  public final DoubleSidedImageView doubleSidedView;

  @NonNull
  public final LinearLayoutCompat guidePointLayout;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  /**
   * Stores the references unchecked; bind supplies only non-null values.
   */
  public FragmentGuideCartoonAvatarBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGuideCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_guide_cartoon_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCartoonAvatarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here to the error path, with id holding the ID that was not
    // found.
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

      // The cast assumes a ConstraintLayout root; another root type throws a ClassCastException.
      return new FragmentGuideCartoonAvatarBinding((ConstraintLayout) rootView, doubleSidedView,
          guidePointLayout, nextStep, skipGuide);
    }
    // For example, a layout lacking skip_guide passes three lookups, breaks at the fourth, and the
    // message names skip_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
