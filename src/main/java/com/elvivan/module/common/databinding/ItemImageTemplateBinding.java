/*
 * Holds typed references to the item_image_template layout: a ConstraintLayout root, a
 * RoundImageView and two text views. bind casts the root, looks up the three required descendants
 * in order, and builds the holder only when all are found. A missing one raises an exception
 * naming its ID.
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

public final class ItemImageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView. Both are set from the single View passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  /**
   * Assumes both root arguments are the same view and the children are non-null, as bind ensures.
   */
  public ItemImageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootViewAlias, @NonNull AppCompatTextView oneKeyMake,
      @NonNull RoundImageView templateImage, @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
    this.oneKeyMake = oneKeyMake;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the inflated root. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so the message after a break names the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException immediately, before any missing child could be reported.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;
      // The order decides which missing ID is reported. If one_key_make and template_name are both
      // absent, one_key_make is named.
      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.template_image;
      RoundImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      return new ItemImageTemplateBinding((ConstraintLayout) rootView, rootViewAlias, oneKeyMake,
          templateImage, templateName);
    }
    // Reached only by a break. Resolves the int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
