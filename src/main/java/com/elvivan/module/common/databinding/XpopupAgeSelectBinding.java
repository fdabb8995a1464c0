/*
 * Binds the age select popup layout: a seek bar, four text views including the ones named old and
 * young, and a close image. inflate builds the view tree and hands off to bind. bind checks every
 * child in declaration order before building the instance, so a caller gets either all six
 * references or a NullPointerException naming the first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupAgeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar ageSeekBar;

  @NonNull
  public final AppCompatTextView old;

  @NonNull
  public final AppCompatTextView selectAge;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView young;

  public XpopupAgeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar ageSeekBar, @NonNull AppCompatTextView old,
      @NonNull AppCompatTextView selectAge, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView young) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.old = old;
    this.selectAge = selectAge;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
    this.young = young;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and never attaches the view, so it is
    // attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.xpopup_age_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAgeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order age_seek_bar, old, select_age, start_change, xpopup_close,
    // young. For example, if only young is missing, the first five succeed, id ends as young, and
    // the exception names it.
    missingId: {
      id = R.id.age_seek_bar;
      AppCompatSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.old;
      AppCompatTextView old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.select_age;
      AppCompatTextView selectAge = ViewBindings.findChildViewById(rootView, id);
      if (selectAge == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.young;
      AppCompatTextView young = ViewBindings.findChildViewById(rootView, id);
      if (young == null) {
        break missingId;
      }

      // All six children were found, and the cast of rootView to ConstraintLayout is the last
      // check, throwing ClassCastException for any other root type.
      return new XpopupAgeSelectBinding((ConstraintLayout) rootView, ageSeekBar, old, selectAge,
          startChange, xpopupClose, young);
    }
    // getResourceName resolves the failing id into its resource name for the message, and an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
