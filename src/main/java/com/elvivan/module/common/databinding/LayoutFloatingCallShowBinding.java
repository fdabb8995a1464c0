/*
 * Inflates the layout_floating_call_show layout and stores five required children in final fields
 * beside the ConstraintLayout root: a LottieAnimationView, two text views, an image view and a
 * VideoView. Both inflate overloads go through bind, which checks the ids in declaration order and
 * throws NullPointerException naming the first missing one. Because bind never returns a partial
 * object, code using a binding can read any field without null checks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class LayoutFloatingCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id answer, which does not match this field's name.
   */
  @NonNull
  public final LottieAnimationView answerAnimation;

  /**
   * Bound from contract_name; contractNumber below is bound from contract_number.
   */
  @NonNull
  public final AppCompatTextView contractName;

  @NonNull
  public final AppCompatTextView contractNumber;

  @NonNull
  public final AppCompatImageView hangUp;

  @NonNull
  public final VideoView videoPlayer;

  public LayoutFloatingCallShowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView answerAnimation, @NonNull AppCompatTextView contractName,
      @NonNull AppCompatTextView contractNumber, @NonNull AppCompatImageView hangUp,
      @NonNull VideoView videoPlayer) {
    this.rootLayout = rootLayout;
    this.answerAnimation = answerAnimation;
    this.contractName = contractName;
    this.contractNumber = contractNumber;
    this.hangUp = hangUp;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, which leaves the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. When true it only triggers the addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_floating_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answer;
      LottieAnimationView answerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (answerAnimation == null) {
        break missingId;
      }

      id = R.id.contract_name;
      AppCompatTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contract_number;
      AppCompatTextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.hang_up;
      AppCompatImageView hangUp = ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type, even though every child was found.
      return new LayoutFloatingCallShowBinding((ConstraintLayout) rootView, answerAnimation,
          contractName, contractNumber, hangUp, videoPlayer);
    }
    // id holds the lookup that failed, and getResourceName expands it to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
