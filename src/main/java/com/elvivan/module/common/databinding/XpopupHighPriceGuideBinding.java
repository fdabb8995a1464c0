/*
 * Binds the xpopup_high_price_guide layout, the largest set here. Under a ConstraintLayout root it
 * holds ali_pay and wx_pay text views with their LinearLayoutCompat containers, a guide image,
 * three start_pay text views and a close image. The inflate overloads turn the resource into a
 * view tree and delegate to bind, which resolves the nine children in order and hands them, with
 * the root, to the constructor. A binding exists only when every child was found; otherwise bind
 * throws, naming the first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupHighPriceGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayLifetimeCard;

  @NonNull
  public final AppCompatTextView startPayYearCard;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Parameter order matches field declaration order. Five parameters share the AppCompatTextView
   * type, so swapping two of them still compiles; bind's argument list must keep the same order.
   */
  public XpopupHighPriceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView guideImage, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView startPayLifetimeCard,
      @NonNull AppCompatTextView startPayYearCard, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.guideImage = guideImage;
    this.startPay = startPay;
    this.startPayLifetimeCard = startPayLifetimeCard;
    this.startPayYearCard = startPayYearCard;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; the manual addView
    // that follows attaches it when requested.
    View root = inflater.inflate(R.layout.xpopup_high_price_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHighPriceGuideBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.ali_pay;
      // The lookups follow alphabetical order of the ids, which is also the order the error path
      // reports: a missing ali_pay is found before a missing wx_pay.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_lifetime_card;
      AppCompatTextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayLifetimeCard == null) {
        break missingId;
      }

      id = R.id.start_pay_year_card;
      AppCompatTextView startPayYearCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayYearCard == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all nine non-null checks, so every field of the new binding refers to a
      // view found under rootView.
      return new XpopupHighPriceGuideBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          guideImage, startPay, startPayLifetimeCard, startPayYearCard, wxPay, wxPayLayout,
          xpopupClose);
    }
    // With id at R.id.start_pay_year_card, for example, the name comes back in
    // package:id/start_pay_year_card form and is placed after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
