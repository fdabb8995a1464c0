/*
 * Wraps one inflated copy of the xpopup_reward_video_progress layout in an object whose final
 * fields point straight at its ConstraintLayout root and eight child views, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind finds each child by id
 * under the root and either builds the binding or throws, naming the first id it could not find.
 * Instances hold no other state, and every field is set once in the constructor.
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

public final class XpopupRewardVideoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getRewards;

  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupRewardVideoProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getRewards, @NonNull View progress1, @NonNull View progress2,
      @NonNull View progress3, @NonNull View progressLine1, @NonNull View progressLine2,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.getRewards = getRewards;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.xpopup_reward_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this block leaves id
    // holding the first missing view. For example, with no progress2 the search stops there,
    // progress3 and the later views are never looked up, and the message names progress2.
    missingId: {
      id = R.id.get_rewards;
      AppCompatTextView getRewards = ViewBindings.findChildViewById(rootView, id);
      if (getRewards == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_line1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException even when every child was found.
      return new XpopupRewardVideoProgressBinding((ConstraintLayout) rootView, getRewards,
          progress1, progress2, progress3, progressLine1, progressLine2, xpopupClose,
          xpopupTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
