/*
 * Binds item_my_team_head, a ConstraintLayout with share_app, team_person, user_avatar and
 * user_name children. inflate builds the layout, and bind fetches the four children in that order,
 * constructing the binding only if all of them exist. If any is absent, a NullPointerException
 * naming that id is thrown and no binding is returned.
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

public final class ItemMyTeamHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareApp;

  @NonNull
  public final AppCompatTextView teamPerson;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final AppCompatTextView userName;

  public ItemMyTeamHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareApp, @NonNull AppCompatTextView teamPerson,
      @NonNull RoundImageView avatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.shareApp = shareApp;
    this.teamPerson = teamPerson;
    this.avatar = avatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here; adding to it happens solely through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, if team_person is absent, shareApp
    // was already found, id holds R.ViewIds.team_person, and the avatar and name lookups are
    // skipped.
    missingId: {
      id = R.id.share_app;
      AppCompatTextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.team_person;
      AppCompatTextView teamPerson = ViewBindings.findChildViewById(rootView, id);
      if (teamPerson == null) {
        break missingId;
      }

      // These ids are searched only among the descendants of this rootView, so a view with the
      // same id in another layout is never picked up.
      id = R.id.user_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemMyTeamHeadBinding((ConstraintLayout) rootView, shareApp, teamPerson, avatar,
          userName);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
