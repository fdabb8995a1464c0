/*
 * Inflates or wraps the partner-center layout and returns one object holding its root
 * ConstraintLayout plus twenty-five child views, so callers reach widgets through fields instead
 * of repeated findViewById calls. Both inflate overloads end in bind, which looks up every child
 * id in a fixed order and builds the binding only when all of them are present. The first id that
 * comes back empty stops the lookups and becomes a NullPointerException naming that resource. The
 * fields are final and set once by the constructor, so a binding always refers to the single view
 * tree it was built from.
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
import com.hjq.bar.TitleBar;

public final class ActivityPartnerCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind produces it by casting the view it was
   * given, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView isPartnerTv;

  @NonNull
  public final AppCompatTextView loginName;

  @NonNull
  public final AppCompatTextView myProfit;

  @NonNull
  public final AppCompatTextView myProfitTitle;

  @NonNull
  public final AppCompatTextView mySub;

  @NonNull
  public final AppCompatTextView mySubSub;

  @NonNull
  public final AppCompatTextView myTeamTitle;

  @NonNull
  public final AppCompatTextView partnerProfit;

  @NonNull
  public final AppCompatTextView partnerYearTv;

  @NonNull
  public final AppCompatTextView renewVip;

  @NonNull
  public final AppCompatTextView sevenDaysPerson;

  @NonNull
  public final AppCompatTextView sevenDaysProfit;

  @NonNull
  public final AppCompatTextView startWithdrawal;

  @NonNull
  public final AppCompatTextView teamProfit;

  @NonNull
  public final AppCompatTextView thirtyDaysPerson;

  @NonNull
  public final AppCompatTextView thirtyDaysProfit;

  /**
   * The only child typed as TitleBar, from the com.hjq.bar library. The lookup result is assigned
   * straight to this type, so a different widget class under title_bar fails with a
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView todayPerson;

  @NonNull
  public final AppCompatTextView todayProfit;

  @NonNull
  public final AppCompatTextView totalProfit;

  @NonNull
  public final AppCompatTextView totalUser;

  /**
   * userAvatar is the only image view here. Every other child except titleBar is an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userEquityCode;

  @NonNull
  public final AppCompatTextView yesterdayPerson;

  @NonNull
  public final AppCompatTextView yesterdayProfit;

  /**
   * Takes views that bind has already resolved and checks nothing itself. Nothing here verifies
   * that the views belong to rootView's tree.
   */
  public ActivityPartnerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView isPartnerTv, @NonNull AppCompatTextView loginName,
      @NonNull AppCompatTextView myProfit, @NonNull AppCompatTextView myProfitTitle,
      @NonNull AppCompatTextView mySub, @NonNull AppCompatTextView mySubSub,
      @NonNull AppCompatTextView myTeamTitle, @NonNull AppCompatTextView partnerProfit,
      @NonNull AppCompatTextView partnerYearTv, @NonNull AppCompatTextView renewVip,
      @NonNull AppCompatTextView sevenDaysPerson, @NonNull AppCompatTextView sevenDaysProfit,
      @NonNull AppCompatTextView startWithdrawal, @NonNull AppCompatTextView teamProfit,
      @NonNull AppCompatTextView thirtyDaysPerson, @NonNull AppCompatTextView thirtyDaysProfit,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView todayPerson,
      @NonNull AppCompatTextView todayProfit, @NonNull AppCompatTextView totalProfit,
      @NonNull AppCompatTextView totalUser, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userEquityCode, @NonNull AppCompatTextView yesterdayPerson,
      @NonNull AppCompatTextView yesterdayProfit) {
    this.rootView = rootView;
    this.isPartnerTv = isPartnerTv;
    this.loginName = loginName;
    this.myProfit = myProfit;
    this.myProfitTitle = myProfitTitle;
    this.mySub = mySub;
    this.mySubSub = mySubSub;
    this.myTeamTitle = myTeamTitle;
    this.partnerProfit = partnerProfit;
    this.partnerYearTv = partnerYearTv;
    this.renewVip = renewVip;
    this.sevenDaysPerson = sevenDaysPerson;
    this.sevenDaysProfit = sevenDaysProfit;
    this.startWithdrawal = startWithdrawal;
    this.teamProfit = teamProfit;
    this.thirtyDaysPerson = thirtyDaysPerson;
    this.thirtyDaysProfit = thirtyDaysProfit;
    this.titleBar = titleBar;
    this.todayPerson = todayPerson;
    this.todayProfit = todayProfit;
    this.totalProfit = totalProfit;
    this.totalUser = totalUser;
    this.userAvatar = userAvatar;
    this.userEquityCode = userEquityCode;
    this.yesterdayPerson = yesterdayPerson;
    this.yesterdayProfit = yesterdayProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls yield the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root rather than the
    // parent. When parent is given, it is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed, which the error message below needs.
    int id;
    // Each lookup below breaks out of this block on a null result, skipping the return; control
    // reaches the constructor only when all twenty-five are found. For example, if login_name and
    // my_profit were both missing, lookups stop at login_name and only that name appears in the
    // exception.
    missingId: {
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is the signal for a missing view.
      id = R.id.is_partner_tv;
      AppCompatTextView isPartnerTv = ViewBindings.findChildViewById(rootView, id);
      if (isPartnerTv == null) {
        break missingId;
      }

      id = R.id.login_name;
      AppCompatTextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.my_profit;
      AppCompatTextView myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
        break missingId;
      }

      id = R.id.my_profit_title;
      AppCompatTextView myProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTitle == null) {
        break missingId;
      }

      id = R.id.my_sub;
      AppCompatTextView mySub = ViewBindings.findChildViewById(rootView, id);
      if (mySub == null) {
        break missingId;
      }

      id = R.id.my_sub_sub;
      AppCompatTextView mySubSub = ViewBindings.findChildViewById(rootView, id);
      if (mySubSub == null) {
        break missingId;
      }

      id = R.id.my_team_title;
      AppCompatTextView myTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTeamTitle == null) {
        break missingId;
      }

      id = R.id.partner_profit;
      AppCompatTextView partnerProfit = ViewBindings.findChildViewById(rootView, id);
      if (partnerProfit == null) {
        break missingId;
      }

      id = R.id.partner_year_tv;
      AppCompatTextView partnerYearTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerYearTv == null) {
        break missingId;
      }

      id = R.id.renew_vip;
      AppCompatTextView renewVip = ViewBindings.findChildViewById(rootView, id);
      if (renewVip == null) {
        break missingId;
      }

      id = R.id.seven_days_person;
      AppCompatTextView sevenDaysPerson = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysPerson == null) {
        break missingId;
      }

      id = R.id.seven_days_profit;
      AppCompatTextView sevenDaysProfit = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysProfit == null) {
        break missingId;
      }

      id = R.id.start_withdrawal;
      AppCompatTextView startWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (startWithdrawal == null) {
        break missingId;
      }

      id = R.id.team_profit;
      AppCompatTextView teamProfit = ViewBindings.findChildViewById(rootView, id);
      if (teamProfit == null) {
        break missingId;
      }

      id = R.id.thirty_days_person;
      AppCompatTextView thirtyDaysPerson = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysPerson == null) {
        break missingId;
      }

      id = R.id.thirty_days_profit;
      AppCompatTextView thirtyDaysProfit = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysProfit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.today_person;
      AppCompatTextView todayPerson = ViewBindings.findChildViewById(rootView, id);
      if (todayPerson == null) {
        break missingId;
      }

      id = R.id.today_profit;
      AppCompatTextView todayProfit = ViewBindings.findChildViewById(rootView, id);
      if (todayProfit == null) {
        break missingId;
      }

      id = R.id.total_profit;
      AppCompatTextView totalProfit = ViewBindings.findChildViewById(rootView, id);
      if (totalProfit == null) {
        break missingId;
      }

      id = R.id.total_user;
      AppCompatTextView totalUser = ViewBindings.findChildViewById(rootView, id);
      if (totalUser == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_equity_code;
      AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (userEquityCode == null) {
        break missingId;
      }

      id = R.id.yesterday_person;
      AppCompatTextView yesterdayPerson = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayPerson == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return after it means every required child exists.
      id = R.id.yesterday_profit;
      AppCompatTextView yesterdayProfit = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayProfit == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityPartnerCenterBinding((ConstraintLayout) rootView, isPartnerTv, loginName,
          myProfit, myProfitTitle, mySub, mySubSub, myTeamTitle, partnerProfit, partnerYearTv,
          renewVip, sevenDaysPerson, sevenDaysProfit, startWithdrawal, teamProfit, thirtyDaysPerson,
          thirtyDaysProfit, titleBar, todayPerson, todayProfit, totalProfit, totalUser, userAvatar,
          userEquityCode, yesterdayPerson, yesterdayProfit);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry (for
    // example ending in id/title_bar), so the message is readable. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException because a non-null field could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
