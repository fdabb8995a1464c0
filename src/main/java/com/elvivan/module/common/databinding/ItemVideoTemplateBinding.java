/*
 * Binds the item_video_template layout to typed fields: two label images, name and description
 * texts, a one-key-make text and a template image, all under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which casts the root first and then resolves six
 * children in order. A binding is returned only when all six children are found. The root is
 * stored twice, as rootLayout and templateLayout, so both fields and getRoot refer to one view. A
 * missing child ends in a NullPointerException naming its resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVideoTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView labelTimeFreeImage;

  @NonNull
  public final AppCompatImageView labelVipImage;

  @NonNull
  public final AppCompatTextView oneKeyMakeText;

  @NonNull
  public final AppCompatTextView templateDescText;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateNameText;

  @NonNull
  public final ConstraintLayout templateLayout;

  /**
   * The second parameter is templateLayout, placed ahead of the label images, while the fields are
   * declared in a different order. bind passes the root for both of the first two parameters.
   */
  public ItemVideoTemplateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout templateLayout,
      @NonNull AppCompatImageView labelTimeFreeImage, @NonNull AppCompatImageView labelVipImage,
      @NonNull AppCompatTextView oneKeyMakeText, @NonNull AppCompatTextView templateDescText,
      @NonNull RoundImageView templateImage, @NonNull AppCompatTextView templateNameText) {
    this.rootLayout = rootLayout;
    this.labelTimeFreeImage = labelTimeFreeImage;
    this.labelVipImage = labelVipImage;
    this.oneKeyMakeText = oneKeyMakeText;
    this.templateDescText = templateDescText;
    this.templateImage = templateImage;
    this.templateNameText = templateNameText;
    this.templateLayout = templateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout parameters. The addView step
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateBinding bind(@NonNull View rootView) {
    // The root view is also the template layout itself
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Lookups run label_time_free, label_vip, one_key_make, template_desc, template_image and then
    // template_name. The block is left at the first null, so only that ID is reported.
    missingId: {
      id = R.id.label_time_free;
      AppCompatImageView labelTimeFreeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelTimeFreeImage == null) {
        break missingId;
      }

      id = R.id.label_vip;
      AppCompatImageView labelVipImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelVipImage == null) {
        break missingId;
      }

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMakeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMakeText == null) {
        break missingId;
      }

      id = R.id.template_desc;
      AppCompatTextView templateDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (templateDescText == null) {
        break missingId;
      }

      id = R.id.template_image;
      RoundImageView templateImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (templateNameText == null) {
        break missingId;
      }

      // rootLayout fills both the root slot and the templateLayout slot, so the two fields are the
      // same instance.
      return new ItemVideoTemplateBinding(rootLayout, rootLayout, labelTimeFreeImage, labelVipImage,
          oneKeyMakeText, templateDescText, templateImage, templateNameText);
    }
    // If only template_name is missing, the five earlier lookups succeed, id holds
    // R.ViewIds.template_name, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
