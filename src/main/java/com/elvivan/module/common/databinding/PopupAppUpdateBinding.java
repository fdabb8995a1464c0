/*
 * Binds the app update popup layout and collects eight children, among them a ConstraintLayout
 * Group and a NumberProgressBar, under a ConstraintLayout root. Callers inflate or bind once and
 * then drive the popup through the public fields, while getRoot hands the root to whatever
 * displays it. bind checks every child before it constructs, so an instance never holds a null
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.NumberProgressBar;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself, and setting its visibility applies to every
   * view the layout lists under it.
   */
  @NonNull
  public final Group groupStartUpdate;

  @NonNull
  public final AppCompatImageView startUpdate;

  @NonNull
  public final AppCompatTextView startUpdateText;

  @NonNull
  public final AppCompatTextView updateContent;

  @NonNull
  public final AppCompatImageView updateImage;

  /**
   * The view under update_progress must be a NumberProgressBar. A different widget type under that
   * id throws ClassCastException in bind instead of taking the missing-view path.
   */
  @NonNull
  public final NumberProgressBar updateProgress;

  @NonNull
  public final AppCompatTextView updateVersionName;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public PopupAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStartUpdate, @NonNull AppCompatImageView startUpdate,
      @NonNull AppCompatTextView startUpdateText, @NonNull AppCompatTextView updateContent,
      @NonNull AppCompatImageView updateImage, @NonNull NumberProgressBar updateProgress,
      @NonNull AppCompatTextView updateVersionName, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.groupStartUpdate = groupStartUpdate;
    this.startUpdate = startUpdate;
    this.startUpdateText = startUpdateText;
    this.updateContent = updateContent;
    this.updateImage = updateImage;
    this.updateProgress = updateProgress;
    this.updateVersionName = updateVersionName;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order and the block exits at the first null. For
    // example, with group_start_update and start_update present but start_update_text absent, id
    // holds start_update_text, the message names it, and the later five ids are never searched.
    missingId: {
      id = R.id.group_start_update;
      Group groupStartUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupStartUpdate == null) {
        break missingId;
      }

      id = R.id.start_update;
      AppCompatImageView startUpdate = ViewBindings.findChildViewById(rootView, id);
      if (startUpdate == null) {
        break missingId;
      }

      id = R.id.start_update_text;
      AppCompatTextView startUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateText == null) {
        break missingId;
      }

      id = R.id.update_content;
      AppCompatTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_image;
      AppCompatImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_progress;
      NumberProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_version_name;
      AppCompatTextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new PopupAppUpdateBinding((ConstraintLayout) rootView, groupStartUpdate, startUpdate,
          startUpdateText, updateContent, updateImage, updateProgress, updateVersionName,
          xpopupClose);
    }
    // The resource name of the last id assigned, which is the first missing one, is appended to a
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
