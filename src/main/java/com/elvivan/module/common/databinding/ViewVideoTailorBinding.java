/*
 * Binds the video tailor layout, pairing two plain View children for cover and scroller with a
 * MultiThumbnailSequenceView2 from the widget package. Cover and scroller are typed only as View,
 * so callers get just View methods on them unless they cast. inflate and bind follow one path:
 * inflate, add to the parent if asked, then find all three children or throw.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.MultiThumbnailSequenceView2;

public final class ViewVideoTailorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tailorViewCover;

  @NonNull
  public final View tailorViewScroller;

  @NonNull
  public final MultiThumbnailSequenceView2 tailorViewSequence;

  public ViewVideoTailorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tailorViewCover, @NonNull View tailorViewScroller,
      @NonNull MultiThumbnailSequenceView2 tailorViewSequence) {
    this.rootView = rootView;
    this.tailorViewCover = tailorViewCover;
    this.tailorViewScroller = tailorViewScroller;
    this.tailorViewSequence = tailorViewSequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoTailorBinding bind(@NonNull View rootView) {
    int id;
    // tailor_view_cover is checked first, then the scroller, then the sequence, and the first one
    // absent is the one named in the exception.
    missingId: {
      id = R.id.tailor_view_cover;
      View tailorViewCover = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewCover == null) {
        break missingId;
      }

      id = R.id.tailor_view_scroller;
      View tailorViewScroller = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewScroller == null) {
        break missingId;
      }

      id = R.id.tailor_view_sequence;
      // A view under tailor_view_sequence of any other class fails the implicit cast here with
      // ClassCastException, not the missing-view path.
      MultiThumbnailSequenceView2 tailorViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewSequence == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the cast requires a ConstraintLayout
      // root.
      return new ViewVideoTailorBinding((ConstraintLayout) rootView, tailorViewCover,
          tailorViewScroller, tailorViewSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
