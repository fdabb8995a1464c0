/*
 * Turns the activity_equity_code_center layout into a holder that exposes its ConstraintLayout
 * root plus an image view, an editable text field and a text view. inflate builds the tree and, on
 * request, adds it to a parent before handing it to bind. bind resolves the three children in
 * order and throws on the first one that is absent. The holder keeps only these final references.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView equityCodeBanner;

  @NonNull
  public final AppCompatEditText equityInput;

  @NonNull
  public final AppCompatTextView openEquity;

  public ActivityEquityCodeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView equityCodeBanner, @NonNull AppCompatEditText equityInput,
      @NonNull AppCompatTextView openEquity) {
    this.rootView = rootView;
    this.equityCodeBanner = equityCodeBanner;
    this.equityInput = equityInput;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.equity_code_banner;
      AppCompatImageView equityCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeBanner == null) {
        break missingId;
      }

      id = R.id.equity_input;
      // The found view must be an AppCompatEditText; a view of another class under this ID fails
      // the assignment with ClassCastException.
      AppCompatEditText equityInput = ViewBindings.findChildViewById(rootView, id);
      if (equityInput == null) {
        break missingId;
      }

      id = R.id.open_equity;
      AppCompatTextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new ActivityEquityCodeCenterBinding((ConstraintLayout) rootView, equityCodeBanner,
          equityInput, openEquity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the labeled block is left early; a complete lookup returns at the
    // constructor call instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
