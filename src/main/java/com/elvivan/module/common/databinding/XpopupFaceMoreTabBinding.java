/*
 * Binds the xpopup_face_more_tab layout, whose only required child is an XRecyclerView with id
 * recycler_view. inflate creates the tree, and bind checks for that child and wraps it together
 * with the ConstraintLayout root.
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

import me.charity.core.frame.XRecyclerView;

public final class XpopupFaceMoreTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  public XpopupFaceMoreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_face_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFaceMoreTabBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it is still in scope after a break, where it names the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With a single lookup, the break path is taken only when recycler_view is absent, so any
      // thrown message names that id.
      return new XpopupFaceMoreTabBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
