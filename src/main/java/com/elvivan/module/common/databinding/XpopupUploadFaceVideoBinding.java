/*
 * Binds the views of an inflated xpopup_upload_face_video layout under a ConstraintLayout root: an
 * agreementCheck view, two text views, an edit text and a text view used as xpopupClose. The
 * inflate overloads build the tree and pass it to bind. bind fetches the five children by id in
 * order and, if any is missing, throws naming the first absent one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupUploadFaceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just the base View API from this field unless they cast.
   */
  @NonNull
  public final View agreementCheck;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startUpload;

  @NonNull
  public final AppCompatEditText videoUrlInput;

  /**
   * Unlike in the other bindings here, xpopupClose is a text view, not an image view.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupUploadFaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View agreementCheck, @NonNull AppCompatTextView agreementContent,
      @NonNull AppCompatTextView startUpload, @NonNull AppCompatEditText videoUrlInput,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementContent = agreementContent;
    this.startUpload = startUpload;
    this.videoUrlInput = videoUrlInput;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_upload_face_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding bind(@NonNull View rootView) {
    int id;
    // agreement_check is searched first. If the layout lacks only video_url_input, the first three
    // lookups succeed, id is left as video_url_input and xpopup_close is never searched.
    missingId: {
      id = R.id.agreement_check;
      View agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_upload;
      AppCompatTextView startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      id = R.id.video_url_input;
      AppCompatEditText videoUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInput == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      // findChildViewById is generic, so this assignment compiles for any view type. A view of
      // another type under this id would fail only at run time, with a ClassCastException here.
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupUploadFaceVideoBinding((ConstraintLayout) rootView, agreementCheck,
          agreementContent, startUpload, videoUrlInput, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
