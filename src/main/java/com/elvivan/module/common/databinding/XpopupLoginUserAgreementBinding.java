/*
 * Binds the login user-agreement popup: a message text view, a start_login text view and an
 * xpopup_cancel image view inside a ConstraintLayout root. Inflating and binding an existing view
 * both go through bind. It resolves the three ids in order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing resource.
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

public final class XpopupLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView startLogin;

  @NonNull
  public final AppCompatImageView xpopupCancel;

  public XpopupLoginUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView startLogin,
      @NonNull AppCompatImageView xpopupCancel) {
    this.rootView = rootView;
    this.message = message;
    this.startLogin = startLogin;
    this.xpopupCancel = xpopupCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own view. parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.xpopup_login_user_agreement, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // failing id. For example, if message is missing, start_login and xpopup_cancel are never
    // searched.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.start_login;
      AppCompatTextView startLogin = ViewBindings.findChildViewById(rootView, id);
      if (startLogin == null) {
        break missingId;
      }

      id = R.id.xpopup_cancel;
      AppCompatImageView xpopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new XpopupLoginUserAgreementBinding((ConstraintLayout) rootView, message, startLogin,
          xpopupCancel);
    }
    // Resolves the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
