/*
 * Holds typed references to the views of the activity_video_face_save_success layout, so callers
 * reach the back and finish icons, page title, refresh layout and recycler list without repeated
 * id lookups. Both inflate overloads create the layout and end in bind. bind walks the required
 * child ids in a fixed order and builds an instance only when every one is found. The layout's
 * root must be a ConstraintLayout, since bind casts it to that type and getRoot returns that same
 * view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityVideoFaceSaveSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backHome;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Stores the views exactly as passed, without checking them; bind is the path that ensures each
   * argument was found in the tree.
   */
  public ActivityVideoFaceSaveSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backHome, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView pageTitle, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.backHome = backHome;
    this.pageFinish = pageFinish;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoFaceSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFaceSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and the explicit
    // addView below does the attaching; a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_video_face_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFaceSaveSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing child: if back_home is present but page_finish is absent,
    // id still holds R.id.page_finish when control leaves the block, and later ids are never
    // searched.
    missingId: {
      id = R.id.back_home;
      AppCompatImageView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityVideoFaceSaveSuccessBinding((ConstraintLayout) rootView, backHome,
          pageFinish, pageTitle, recyclerView, smartRefreshLayout, titleLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
