/*
 * Binds the activity_set_call_show_vip_remind layout: a ConstraintLayout root holding an
 * AppCompatImageView, two AppCompatTextView children and one VideoView. Both inflate methods
 * funnel into bind. bind resolves every child by id in a fixed order and builds the object only
 * when all four exist, so the final fields are never null after construction.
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

public final class ActivitySetCallShowVipRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView vipRemindContent;

  public ActivitySetCallShowVipRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVipCenter,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView vipRemindContent) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startVipCenter = startVipCenter;
    this.videoPlayer = videoPlayer;
    this.vipRemindContent = vipRemindContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root itself. Attaching happens
    // by addView instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_call_show_vip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: page_finish, start_vip_center, video_player, vip_remind_content. The earliest
   * missing one decides the message.
   */
  @NonNull
  public static ActivitySetCallShowVipRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id of the missing
      // view.
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The assignment checks that the view under video_player is this module's VideoView; any
      // other type throws ClassCastException.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_remind_content;
      AppCompatTextView vipRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (vipRemindContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySetCallShowVipRemindBinding((ConstraintLayout) rootView, pageFinish,
          startVipCenter, videoPlayer, vipRemindContent);
    }
    // Example: with vip_remind_content missing, the thrown message names it as
    // package:id/vip_remind_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
