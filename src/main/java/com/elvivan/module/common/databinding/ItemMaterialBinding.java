/*
 * Holds typed references to the item_material layout: a ConstraintLayout root, a RoundImageView
 * and two text views. Either inflate overload hands the new root to bind. bind looks up the three
 * descendants in order, builds the holder only when all exist, and otherwise throws naming the
 * first missing ID.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * itemChecked is an AppCompatTextView. Any checked state shown on it is set by callers, not by
   * this class.
   */
  @NonNull
  public final AppCompatTextView itemChecked;

  @NonNull
  public final RoundImageView materialImage;

  @NonNull
  public final AppCompatTextView videoDuration;

  /**
   * Stores the references without checks. Only bind guarantees they are non-null.
   */
  public ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemChecked, @NonNull RoundImageView materialImage,
      @NonNull AppCompatTextView videoDuration) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.materialImage = materialImage;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes unresolved, because LayoutInflater needs a
   * parent to build LayoutParams.
   */
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, goes to bind. Attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so a break reports that exact view.
    int id;
    missingId: {
      // Lookup order is item_checked, material_image, video_duration. The first absent one is
      // named in the exception.
      id = R.id.item_checked;
      AppCompatTextView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root cast comes last. A non-ConstraintLayout root throws ClassCastException only after
      // all three children were found.
      return new ItemMaterialBinding((ConstraintLayout) rootView, itemChecked, materialImage,
          videoDuration);
    }
    // Converts the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
