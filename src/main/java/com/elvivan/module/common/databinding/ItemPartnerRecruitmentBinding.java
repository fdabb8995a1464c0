/*
 * Wraps the item_partner_recruitment layout, whose root is one AppCompatImageView. inflate creates
 * the view and passes it to bind, which rejects null, casts the root, and stores it as both
 * rootView and recruitmentImage, so no child lookup is involved.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView recruitmentImage;

  public ItemPartnerRecruitmentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView recruitmentImage) {
    this.rootView = rootView;
    this.recruitmentImage = recruitmentImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view parent's layout params and leaves
    // attaching to the explicit addView.
    View root = inflater.inflate(R.layout.item_partner_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recruitmentImage is the root itself; a layout whose root is not an AppCompatImageView fails
    // at this cast.
    AppCompatImageView recruitmentImage = (AppCompatImageView) rootView;

    return new ItemPartnerRecruitmentBinding((AppCompatImageView) rootView, recruitmentImage);
  }
}
