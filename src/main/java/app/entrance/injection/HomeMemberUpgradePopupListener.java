/*
 * Adapts a MainActivity to the member-upgrade popup's listener. Upgrade clicks are forwarded,
 * arguments unchanged, to MainActivity.dispatchMemberUpgradeClick for the stored activity, and
 * closing is handed to UpgradeListenerSupport.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.widget.dialog.HomeMemberUpgradeXPopup;

public final class HomeMemberUpgradePopupListener implements HomeMemberUpgradeXPopup.OnMemberUpgradeClickListener {
  public final MainActivity activity;

  public HomeMemberUpgradePopupListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onUpgrade(int i, MemberUpgradeDetailsBean memberUpgradeDetailsBean) {
    MainActivity.dispatchMemberUpgradeClick(activity, i, memberUpgradeDetailsBean);
  }

  @Override
  public void onClose() {
  }
}
