/*
 * Wraps the xpopup_unlock_call_show_bubble layout, which has no child views the binding needs, so
 * the binding holds only its ConstraintLayout root; inflate creates the tree and bind casts it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class XpopupUnlockCallShowBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupUnlockCallShowBubbleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_unlock_call_show_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, and it runs despite the @NonNull annotation
    // because that annotation is not enforced at run time. There are no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XpopupUnlockCallShowBubbleBinding((ConstraintLayout) rootView);
  }
}
