/*
 * Holds typed references to the views of the fragment_home layout, whose root is an
 * XNestedScrollView, along with an ad container, a banner pager, a recycler list and a text view.
 * The inflate methods inflate the layout and call bind, which checks the four children in order
 * and either builds the binding or throws naming the missing id. Every field of a returned
 * instance is therefore non-null and stays fixed for the binding's lifetime.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleStyle;

  public FragmentHomeBinding(@NonNull XNestedScrollView rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull BannerViewPager homeBanner,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView titleStyle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.homeBanner = homeBanner;
    this.recyclerView = recyclerView;
    this.titleStyle = titleStyle;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a parent supplied gives the root correct layout
    // params; the optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's identifier, which
    // the code after the block turns into the error.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.home_banner;
      BannerViewPager homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_style;
      AppCompatTextView titleStyle = ViewBindings.findChildViewById(rootView, id);
      if (titleStyle == null) {
        break missingId;
      }

      // The root is cast to XNestedScrollView, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentHomeBinding((XNestedScrollView) rootView, adContainerView, homeBanner,
          recyclerView, titleStyle);
    }
    // Only reached via a break: the resource name of the missing id is looked up so the exception
    // names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
