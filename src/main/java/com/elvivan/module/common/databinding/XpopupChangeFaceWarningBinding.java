/*
 * Inflates or wraps the xpopup_change_face_warning layout and exposes its root and three child
 * views as final fields. Both inflate overloads end in bind, which looks up each required child by
 * id and then either builds the binding through the constructor or throws. A returned instance
 * therefore always has every field set. Nothing is cached, so each call yields a new view tree or
 * a new wrapper.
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

public final class XpopupChangeFaceWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  @NonNull
  public final AppCompatImageView xpopupWaringImage;

  public XpopupChangeFaceWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView xpopupClose, @NonNull AppCompatTextView xpopupTitle,
      @NonNull AppCompatImageView xpopupWaringImage) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
    this.xpopupWaringImage = xpopupWaringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching is done by hand below. A true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_change_face_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_waring_image;
      AppCompatImageView xpopupWaringImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupWaringImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XpopupChangeFaceWarningBinding((ConstraintLayout) rootView, xpopupClose,
          xpopupTitle, xpopupWaringImage);
    }
    // Reached by any break: if xpopup_title is absent, for example, id still holds
    // R.id.xpopup_title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
