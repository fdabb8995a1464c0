/*
 * Binds the partner-recruitment layout: the root ConstraintLayout, a contract_us text view, an
 * XRecyclerView and a TitleBar. inflate creates the tree and bind resolves the three children in
 * that order. If any is not found, bind throws a NullPointerException with the resource name of
 * the first missing one.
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
import com.hjq.bar.TitleBar;
import me.charity.core.frame.XRecyclerView;

public final class ActivityPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contractUs;

  /**
   * XRecyclerView comes from me.charity.core.frame. The lookup result is assigned straight to this
   * type, so the layout must use that class under recycler_view or a ClassCastException follows.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityPartnerRecruitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contractUs, @NonNull XRecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.activity_partner_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the failing id. For example, if
    // recycler_view is missing, title_bar is never looked up and the message names recycler_view.
    missingId: {
      id = R.id.contract_us;
      AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPartnerRecruitmentBinding((ConstraintLayout) rootView, contractUs,
          recyclerView, titleBar);
    }
    // getResourceName turns the int id into its package:id/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
