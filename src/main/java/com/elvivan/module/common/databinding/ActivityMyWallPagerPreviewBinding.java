/*
 * Binds the views of layout activity_my_wall_pager_preview. inflate builds the layout and passes
 * its root to bind, which looks up six required children by id and stores them, with the root, in
 * final fields. Callers reach each view through its field and the root through getRoot. If any
 * child is missing, bind throws a NullPointerException naming that id's resource, so the layout
 * and this class have to stay in step.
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

public final class ActivityMyWallPagerPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentDate;

  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView remake;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views as given; each is declared NonNull, and bind supplies only non-null ones.
   */
  public ActivityMyWallPagerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentDate, @NonNull AppCompatTextView currentTime,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake,
      @NonNull AppCompatTextView setWallPager, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.currentTime = currentTime;
    this.pageFinish = pageFinish;
    this.remake = remake;
    this.setWallPager = setWallPager;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root itself when asked. This means
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_wall_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out with id still holding the id it looked for, and
    // the code after the block reports it. The return is reached only when all six lookups
    // succeed.
    missingId: {
      // id is assigned before every lookup, which is what lets the error message name the view
      // that was not found.
      id = R.id.current_date;
      AppCompatTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_time;
      AppCompatTextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.remake;
      AppCompatTextView remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityMyWallPagerPreviewBinding((ConstraintLayout) rootView, currentDate,
          currentTime, pageFinish, remake, setWallPager, videoView);
    }
    // getResourceName gives the package:type/entry form; a missing video_view, for example,
    // produces a message ending in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
