/*
 * Binds the apply-partner layout's views to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * seven views by id and builds the instance. bind can also be called directly on a tree inflated
 * elsewhere. Every field is set once in the constructor and never changed, and binding fails as a
 * whole if any one view is absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityApplyPartnerBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView contractUs;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileTitle;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final AppCompatTextView remarkTitle;

  /**
   * Stores the views as given, with no checks of its own. Only the bind path makes sure each one
   * is present, so a direct caller must pass non-null views.
   */
  public ActivityApplyPartnerBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView contractUs, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileTitle, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView nameTitle, @NonNull AppCompatEditText remarkInput,
      @NonNull AppCompatTextView remarkTitle) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.mobileInput = mobileInput;
    this.mobileTitle = mobileTitle;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.remarkInput = remarkInput;
    this.remarkTitle = remarkTitle;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately below. This way the
    // inflater returns the layout's own root rather than the parent, and bind needs that root. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers that attach must pass
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order below. If contract_us is found but mobile_input is not, id still
    // holds R.ViewIds.mobile_input at the break, and the five remaining views are never looked up.
    missingId: {
      id = R.id.contract_us;
      AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_title;
      AppCompatTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_title;
      AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.remark_input;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remark_title;
      AppCompatTextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an XNestedScrollView, even when all
      // seven children were found.
      return new ActivityApplyPartnerBinding((XNestedScrollView) rootView, contractUs, mobileInput,
          mobileTitle, nameInput, nameTitle, remarkInput, remarkTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
