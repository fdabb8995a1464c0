/*
 * Wraps the xpopup_message layout so callers reach its four text views and its ConstraintLayout
 * root through final fields. Creation runs inflate, then bind. bind checks the children in the
 * order message, xpopup_cancel, xpopup_submit, xpopup_title and stops at the first one absent,
 * throwing with that id's resource name.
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

/**
 * Every field is final and non-null, so a built binding never lacks one of its views.
 */
public final class XpopupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupCancel;

  @NonNull
  public final AppCompatTextView xpopupSubmit;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupCancel,
      @NonNull AppCompatTextView xpopupSubmit, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.message = message;
    this.xpopupCancel = xpopupCancel;
    this.xpopupSubmit = xpopupSubmit;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing. Attaching is done here by addView, only when asked, and that
    // call goes to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    // Holds the id under test. If xpopup_submit is absent, id is R.id.xpopup_submit when the block
    // is left, and getResourceName turns it into the name shown in the message.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_cancel;
      AppCompatTextView xpopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCancel == null) {
        break missingId;
      }

      id = R.id.xpopup_submit;
      AppCompatTextView xpopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (xpopupSubmit == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      return new XpopupMessageBinding((ConstraintLayout) rootView, message, xpopupCancel,
          xpopupSubmit, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
