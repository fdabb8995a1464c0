/*
 * Binds the xpopup_export_waiting layout, collecting an ad_container_view LinearLayoutCompat, an
 * ExportProgressBar and two text views beside the ConstraintLayout root. inflate builds the tree
 * from the resource and bind validates it. bind can also be called directly on a tree inflated
 * elsewhere, as long as that tree contains all four ids. Instances hold references only and never
 * change after construction.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.ExportProgressBar;

public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ExportProgressBar exportProgress;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView progressNum;

  public XpopupExportWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ExportProgressBar exportProgress,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView progressNum) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.exportProgress = exportProgress;
    this.messageContent = messageContent;
    this.progressNum = progressNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which is either the view inflate created or the
    // one passed to bind directly.
    return rootView;
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the root's layout_ attributes resolve against
    // that parent while the return value stays the inflated root.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.export_progress;
      // The type comes from the lookup's generic return, so a view with this id that is not an
      // ExportProgressBar throws ClassCastException at this assignment instead of producing null.
      ExportProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.progress_num;
      AppCompatTextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      return new XpopupExportWaitingBinding((ConstraintLayout) rootView, adContainerView,
          exportProgress, messageContent, progressNum);
    }
    // A missing progress_num, for example, leaves id at R.id.progress_num and yields a resource
    // name ending in "id/progress_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(String.format("Missing required view with ID: %s", missingId));
  }
}
