/*
 * Binds the item_my_team row layout: a ConstraintLayout with eight required children, an avatar
 * and seven text views. Each inflate overload produces the view tree and passes it to bind, which
 * looks the children up in order and builds the binding only when all of them are found. The first
 * missing child stops the search and raises a NullPointerException carrying that child's resource
 * name, so later ids are never checked. Field names differ from the ids: avatar comes from
 * user_avatar, mobile from user_mobile, teamPerson from user_team_person, and so on.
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

public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final AppCompatTextView mobile;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView order;

  @NonNull
  public final AppCompatTextView partner;

  @NonNull
  public final AppCompatTextView profit;

  @NonNull
  public final AppCompatTextView registerTime;

  @NonNull
  public final AppCompatTextView teamPerson;

  public ItemMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar,
      @NonNull AppCompatTextView mobile, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView order, @NonNull AppCompatTextView partner,
      @NonNull AppCompatTextView profit, @NonNull AppCompatTextView registerTime,
      @NonNull AppCompatTextView teamPerson) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.mobile = mobile;
    this.userName = userName;
    this.order = order;
    this.partner = partner;
    this.profit = profit;
    this.registerTime = registerTime;
    this.teamPerson = teamPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params, and attaching is left to the addView below,
    // so both cases share one path.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, mobile, name, order, partner, profit, register time, team
    // person. If user_profit is missing, the first five were found, id equals
    // R.ViewIds.user_profit when the break happens, and registerTime and teamPerson are never
    // searched.
    missingId: {
      id = R.id.user_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      AppCompatTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_order;
      AppCompatTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.user_partner;
      AppCompatTextView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.user_profit;
      AppCompatTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.user_register_time;
      AppCompatTextView registerTime = ViewBindings.findChildViewById(rootView, id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.user_team_person;
      AppCompatTextView teamPerson = ViewBindings.findChildViewById(rootView, id);
      if (teamPerson == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemMyTeamBinding((ConstraintLayout) rootView, avatar, mobile, userName, order,
          partner, profit, registerTime, teamPerson);
    }
    // Reached only through a break; the failing id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
