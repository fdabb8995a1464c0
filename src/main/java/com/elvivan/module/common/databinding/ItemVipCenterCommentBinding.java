/*
 * Inflates the item_vip_center_comment layout and stores its three required children, a
 * RoundImageView and two text views, in final fields. Inflating always leads into bind, which
 * resolves the children in a fixed order and throws NullPointerException naming the first id it
 * cannot find. So an existing binding never holds a null view.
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

import me.charity.core.frame.RoundImageView;

public final class ItemVipCenterCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the id iv_evaluate_count. The two siblings also use ids with the iv_evaluate_
   * prefix, and evaluateImage uses iv_evaluate_img.
   */
  @NonNull
  public final AppCompatTextView evaluateCount;

  @NonNull
  public final RoundImageView evaluateImage;

  @NonNull
  public final AppCompatTextView evaluateName;

  public ItemVipCenterCommentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView evaluateCount, @NonNull RoundImageView evaluateImage,
      @NonNull AppCompatTextView evaluateName) {
    this.rootLayout = rootLayout;
    this.evaluateCount = evaluateCount;
    this.evaluateImage = evaluateImage;
    this.evaluateName = evaluateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. It only decides the addView below, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_vip_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_evaluate_count;
      AppCompatTextView evaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_img;
      RoundImageView evaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (evaluateImage == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_name;
      AppCompatTextView evaluateName = ViewBindings.findChildViewById(rootView, id);
      if (evaluateName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVipCenterCommentBinding((ConstraintLayout) rootView, evaluateCount,
          evaluateImage, evaluateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
