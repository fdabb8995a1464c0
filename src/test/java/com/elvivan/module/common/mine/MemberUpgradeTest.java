/*
 * Drives the member upgrade screen against the test server. Each test starts a fresh server, signs
 * in a tourist and opens the screen. Setup then waits until the upgrade group is visible, which
 * marks the offer as loaded. One test pays twice: first with the preselected method, then with
 * Alipay chosen. Each attempt must end in its failure toast and leave no membership. The other
 * test walks the back-press popups, which appear before the screen is allowed to finish.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.MemberUpgradeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the upgrade screen loads its offer; paying it by WeChat or Alipay ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberUpgradeTest {
    private MineFixture fixture;
    private MemberUpgradeActivity screen;

    @Before
    public void open() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        screen = Robolectric.buildActivity(MemberUpgradeActivity.class).setup().get();
        // The offer arrives asynchronously; the tests click start_upgrade only after this view is
        // shown, so they rely on this wait.
        MineFixture.await(() -> screen.findViewById(R.id.group_upgrade).getVisibility() == View.VISIBLE);
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void upgradeOfferStaysUnpaid() throws Exception {
        click(screen.findViewById(R.id.start_upgrade));
        // Pay with the method selected by default; awaitToast polls until the latest toast text
        // equals this string or the time limit runs out.
        awaitToast("请先安装微信");
        click(screen.findViewById(R.id.ali_pay_layout));
        click(screen.findViewById(R.id.start_upgrade));
        awaitToast("支付宝不可用");
        // Neither failed payment may change the membership flag kept in AppPreferences.
        assertFalse(AppPreferences.INSTANCE.isAnyMember());
    }

    @Test
    public void leavingOffersTheCouponThenTheRemindOnceAndThenFinishes() throws Exception {
        // The first back press does not finish; it shows a popup whose content holds
        // start_upgrade.
        screen.onBackPressed();
        // Closing that popup through its root view's close button brings up a second popup, found
        // by its xpopup_enter view.
        click(popupView(R.id.start_upgrade).getRootView().findViewById(R.id.xpopup_close));
        click(popupView(R.id.xpopup_enter).getRootView().findViewById(R.id.xpopup_close));
        // Waits until every dialog shown so far has closed, so the following check sees the screen
        // after both popups.
        MineFixture.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(screen.isFinishing());
        // The popups have been offered once, so this second back press lets the screen finish.
        screen.onBackPressed();
        MineFixture.await(screen::isFinishing);
    }
}
