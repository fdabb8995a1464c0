/*
 * Binds the item_my_collection_video_template layout: a ConstraintLayout root holding
 * one_key_make, template_desc, template_image and template_name children. inflate builds the tree,
 * and bind resolves each child by id in a fixed order, stopping at the first one that is absent.
 * The root is exposed twice, as rootView and container. A failed lookup ends in a
 * NullPointerException that names the missing id, so removing or renaming one of these ids in the
 * layout shows up on the first bind.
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

public final class ItemMyCollectionVideoTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final AppCompatTextView templateDesc;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemMyCollectionVideoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView oneKeyMake,
      @NonNull AppCompatTextView templateDesc, @NonNull RoundImageView templateImage,
      @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.container = container;
    this.oneKeyMake = oneKeyMake;
    this.templateDesc = templateDesc;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that parent only contributes layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_my_collection_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every missing view: each break leaves id holding
    // the last id tried, and the code after the block turns that id into the error message.
    missingId: {
      // container is the root itself, cast before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.one_key_make;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null when nothing matches.
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.template_desc;
      AppCompatTextView templateDesc = ViewBindings.findChildViewById(rootView, id);
      if (templateDesc == null) {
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

      return new ItemMyCollectionVideoTemplateBinding((ConstraintLayout) rootView, container,
          oneKeyMake, templateDesc, templateImage, templateName);
    }
    // getResourceName maps the int id back to its resource name; for example, if template_image is
    // absent, id still equals R.ViewIds.template_image, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
