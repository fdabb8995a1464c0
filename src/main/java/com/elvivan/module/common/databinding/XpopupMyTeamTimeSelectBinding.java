/*
 * Binds the team time-range popup. inflate builds R.layout.xpopup_my_team_time_select, and bind
 * resolves the five range options (all, today, yesterday and the 7-day and 30-day spans) into
 * final fields. Unlike the other popups, its root is a LinearLayoutCompat, and getRoot returns it
 * with that type.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so changing the layout's root type needs matching
   * changes to this field, the constructor and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allSelect;

  @NonNull
  public final AppCompatTextView nealy30DaysSelect;

  @NonNull
  public final AppCompatTextView nealy7DaysSelect;

  @NonNull
  public final AppCompatTextView todaySelect;

  @NonNull
  public final AppCompatTextView yesterdaySelect;

  /**
   * Stores references as given; only bind guarantees they are non-null.
   */
  public XpopupMyTeamTimeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allSelect, @NonNull AppCompatTextView nealy30DaysSelect,
      @NonNull AppCompatTextView nealy7DaysSelect, @NonNull AppCompatTextView todaySelect,
      @NonNull AppCompatTextView yesterdaySelect) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order all, 30-day, 7-day, today, yesterday. The first absent view breaks
    // out with id still set to it; for example, a missing today_select ends the search after three
    // hits.
    missingId: {
      id = R.id.all_select;
      AppCompatTextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.nealy_30_days_select;
      AppCompatTextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_7_days_select;
      AppCompatTextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.today_select;
      AppCompatTextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      AppCompatTextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new XpopupMyTeamTimeSelectBinding((LinearLayoutCompat) rootView, allSelect,
          nealy30DaysSelect, nealy7DaysSelect, todaySelect, yesterdaySelect);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
