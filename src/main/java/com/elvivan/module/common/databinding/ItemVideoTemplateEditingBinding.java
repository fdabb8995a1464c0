/*
 * Inflates the item_video_template_editing layout and stores six required children in final fields
 * next to the root, among them a clipLock image and a clipEdit text view. The inflate overloads
 * always finish in bind, which either returns a complete binding or throws, so no field is ever
 * null. The layout shares the ids clip_index, clip_time, item_focus and material_image with the
 * clip item layout, but bind searches only below the rootView it is given.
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

public final class ItemVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView clipEdit;

  @NonNull
  public final AppCompatTextView clipIndex;

  /**
   * Declared as a RoundImageView, so the view with id clip_lock must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView clipLock;

  @NonNull
  public final AppCompatTextView clipTime;

  @NonNull
  public final View itemFocus;

  @NonNull
  public final RoundImageView materialImage;

  public ItemVideoTemplateEditingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView clipEdit, @NonNull AppCompatTextView clipIndex,
      @NonNull RoundImageView clipLock, @NonNull AppCompatTextView clipTime,
      @NonNull View itemFocus, @NonNull RoundImageView materialImage) {
    this.rootLayout = rootLayout;
    this.clipEdit = clipEdit;
    this.clipIndex = clipIndex;
    this.clipLock = clipLock;
    this.clipTime = clipTime;
    this.itemFocus = itemFocus;
    this.materialImage = materialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no container layout parameters are created for it. Use the
    // three-argument form when the item goes into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_template_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clip_edit;
      AppCompatTextView clipEdit = ViewBindings.findChildViewById(rootView, id);
      if (clipEdit == null) {
        break missingId;
      }

      id = R.id.clip_index;
      AppCompatTextView clipIndex = ViewBindings.findChildViewById(rootView, id);
      if (clipIndex == null) {
        break missingId;
      }

      id = R.id.clip_lock;
      RoundImageView clipLock = ViewBindings.findChildViewById(rootView, id);
      if (clipLock == null) {
        break missingId;
      }

      id = R.id.clip_time;
      AppCompatTextView clipTime = ViewBindings.findChildViewById(rootView, id);
      if (clipTime == null) {
        break missingId;
      }

      id = R.id.item_focus;
      View itemFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemFocus == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view message.
      return new ItemVideoTemplateEditingBinding((ConstraintLayout) rootView, clipEdit, clipIndex,
          clipLock, clipTime, itemFocus, materialImage);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
