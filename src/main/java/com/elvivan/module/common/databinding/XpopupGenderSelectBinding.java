/*
 * Binds the xpopup_gender_select layout: three text views (become_boy, become_girl, start_change)
 * and an xpopup_close image view under a ConstraintLayout root. The inflate overloads build the
 * tree from the resource and delegate to bind. bind checks the four ids in order and then either
 * constructs the binding or throws, naming the first one missing. No selection state is held here;
 * the fields only reference views.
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

public final class XpopupGenderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView becomeBoy;

  @NonNull
  public final AppCompatTextView becomeGirl;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Public and unchecked, so callers other than bind must supply non-null views that really belong
   * to rootView.
   */
  public XpopupGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView becomeBoy, @NonNull AppCompatTextView becomeGirl,
      @NonNull AppCompatTextView startChange, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.becomeBoy = becomeBoy;
    this.becomeGirl = becomeGirl;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_gender_select, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGenderSelectBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.become_boy;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent,
      // and the null checks and breaks depend on that.
      AppCompatTextView becomeBoy = ViewBindings.findChildViewById(rootView, id);
      if (becomeBoy == null) {
        break missingId;
      }

      id = R.id.become_girl;
      AppCompatTextView becomeGirl = ViewBindings.findChildViewById(rootView, id);
      if (becomeGirl == null) {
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

      return new XpopupGenderSelectBinding((ConstraintLayout) rootView, becomeBoy, becomeGirl,
          startChange, xpopupClose);
    }
    // If become_boy and start_change are both absent, for instance, the lookups stop at become_boy
    // and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
