/*
 * Holds the views of one inflated xpopup_set_call_show layout: the ConstraintLayout root, two text
 * views, a VideoView and a close image. inflate builds the view tree and hands it to bind. bind
 * resolves the four children by id and returns a binding, or throws if any of them is absent. The
 * fields are final, so a binding always reflects the tree it was built from.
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
import com.elvivan.module.common.widget.video.VideoView;

public final class XpopupSetCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView setCallShowWithoutTip;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupSetCallShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView setCallShowWithoutTip,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.setCallShow = setCallShow;
    this.setCallShowWithoutTip = setCallShowWithoutTip;
    this.videoPlayer = videoPlayer;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout parameters from the layout file are not applied and the root
    // is left detached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_set_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSetCallShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, set_call_show first and xpopup_close last. id is overwritten
    // before each one so that the error below names the view that stopped the chain.
    missingId: {
      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.set_call_show_without_tip;
      AppCompatTextView setCallShowWithoutTip = ViewBindings.findChildViewById(rootView, id);
      if (setCallShowWithoutTip == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupSetCallShowBinding((ConstraintLayout) rootView, setCallShow,
          setCallShowWithoutTip, videoPlayer, xpopupClose);
    }
    // This throws an unchecked NullPointerException, so a caller that does not catch it crashes on
    // a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
