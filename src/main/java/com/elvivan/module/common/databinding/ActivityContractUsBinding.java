/*
 * Binds a layout whose only element is a BridgeWebView, so the root and the single named view are
 * one object. inflate builds R.layout.activity_contract_us and bind wraps the resulting view
 * without any child lookup.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.common.R;

public final class ActivityContractUsBinding implements ViewBinding {
  @NonNull
  public final BridgeWebView rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  public ActivityContractUsBinding(@NonNull BridgeWebView rootView,
      @NonNull BridgeWebView bridgeWebView) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
  }

  @Override
  @NonNull
  public BridgeWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUsBinding bind(@NonNull View rootView) {
    // bind checks for null even though the parameter is marked NonNull, so a null root fails with
    // a named message instead of a bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the web view is the root itself, so rootView and bridgeWebView
    // always refer to the same object.
    BridgeWebView bridgeWebView = (BridgeWebView) rootView;

    return new ActivityContractUsBinding((BridgeWebView) rootView, bridgeWebView);
  }
}
