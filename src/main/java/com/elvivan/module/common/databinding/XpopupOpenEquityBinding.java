/*
 * Binds the open-equity popup layout. inflate builds R.layout.xpopup_open_equity, and bind
 * resolves the content and end-description texts, the image, a Guideline, the close and enter
 * icons and the title. Each id must exist below the root, or bind throws a NullPointerException
 * naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupOpenEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView equityContent;

  @NonNull
  public final AppCompatTextView equityEndDesc;

  @NonNull
  public final AppCompatImageView equityImage;

  /**
   * A Guideline is looked up like any child view, so bind fails if it is absent even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline guidePercent;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Both close and enter are image views, told apart only by id.
   */
  @NonNull
  public final AppCompatImageView xpopupEnter;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Keeps the references exactly as passed; bind is the only shown caller and it has already
   * rejected nulls.
   */
  public XpopupOpenEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView equityContent, @NonNull AppCompatTextView equityEndDesc,
      @NonNull AppCompatImageView equityImage, @NonNull Guideline guidePercent,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView xpopupEnter,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.equityContent = equityContent;
    this.equityEndDesc = equityEndDesc;
    this.equityImage = equityImage;
    this.guidePercent = guidePercent;
    this.xpopupClose = xpopupClose;
    this.xpopupEnter = xpopupEnter;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_open_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOpenEquityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the message after a break is exact. For example, if
    // guide_percent is missing, three lookups succeed and the exception names guide_percent, while
    // the close, enter and title lookups are skipped.
    missingId: {
      id = R.id.equity_content;
      AppCompatTextView equityContent = ViewBindings.findChildViewById(rootView, id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.equity_end_desc;
      AppCompatTextView equityEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (equityEndDesc == null) {
        break missingId;
      }

      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.guide_percent;
      Guideline guidePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidePercent == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_enter;
      AppCompatImageView xpopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (xpopupEnter == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupOpenEquityBinding((ConstraintLayout) rootView, equityContent, equityEndDesc,
          equityImage, guidePercent, xpopupClose, xpopupEnter, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
