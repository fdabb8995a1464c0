/*
 * SplashActivity and GuideActivity are launched against the test server to check the cold start.
 * The checks cover the agreement dialog and what accepting or declining it stores, and how the
 * switch answer leads a stored user or a tourist login on to the guide. They also cover the
 * guide's paging, skipping and state across recreation, and double back to exit. Tests edit the
 * server's switch answer before launching, so the splash reads the altered values.
 */
package com.bralevex.action.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.core.AppPreferences;
import com.bralevex.action.R;
import com.bralevex.action.ServerTest;
import com.bralevex.action.entrance.activity.GuideActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.bean.UserInfoBean;
import device.DeviceIdProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cold start: agreement, device number and switches, the ways on (logged in, tourist), the guide, leaving. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends ServerTest {
    /**
     * Server path of the switch answer that several tests alter before the splash requests it.
     */
    private static final String SWITCHES = "/index/face/qyAdvSwitch";

    private SplashActivity splash() throws Exception {
        return launch(SplashActivity.class, null);
    }

    /**
     * Returns the class name of the next recorded activity start, or null when there is none; each
     * call consumes one recorded start.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void acceptingTheAgreementRegistersTheDeviceReadsTheSwitchesAndOffersLogin() throws Exception {
        SplashActivity splash = splash();
        // Two seconds of looper time let the splash put up the agreement dialog.
        idle(2000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // performClick returns true only when a click listener is set, so this also checks that
        // the button is wired.
        assertTrue(agreement.findViewById(R.id.start_app).performClick());
        until(() -> loginFormShown(splash));
        // After accepting, the dialog is closed, acceptance is stored, a device number is saved,
        // the server's default switches turn face on, and no one is logged in.
        assertFalse(agreement.isShowing());
        assertTrue(AppPreferences.INSTANCE.getAcceptAgreement());
        assertFalse(DeviceIdProvider.Companion.getDeviceNo().isEmpty());
        assertTrue(AppPreferences.INSTANCE.isFaceOpen2());
        assertFalse(AppPreferences.INSTANCE.isLogin2());
    }

    @Test
    public void decliningShowsTheRetainPopupWhoseExitLeaves() throws Exception {
        SplashActivity splash = splash();
        idle(2000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.exit_app).performClick();
        // Declining opens a second dialog, so the wait ends once the latest dialog is a different
        // one.
        until(() -> ShadowDialog.getLatestDialog() != agreement);
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain.isShowing());
        // The retain dialog reuses the exit_app id. Its exit finishes the splash at once and
        // stores no acceptance.
        retain.findViewById(R.id.exit_app).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AppPreferences.INSTANCE.getAcceptAgreement());
    }

    @Test
    public void aLoggedInUserGoesStraightOnWhenTheSplashAdFails() throws Exception {
        // is_ad_show set to 1 makes the splash try its ad, and the test expects it to go on to the
        // guide when the ad fails. is_start_guide set to 1 sends it to the guide.
        server.answer(SWITCHES).addProperty("is_ad_show", 1);
        server.answer(SWITCHES).addProperty("is_start_guide", 1);
        // Acceptance and a stored user are set before launch, so the splash skips both the
        // agreement dialog and the login form.
        AppPreferences.INSTANCE.setAcceptAgreement(true);
        UserInfoBean user = new UserInfoBean();
        user.id = 7;
        AppPreferences.INSTANCE.applyUserInfo(true, user);
        SplashActivity splash = splash();
        until(splash::isFinishing);
        assertTrue(AppPreferences.INSTANCE.isADShow2());
        assertEquals(GuideActivity.class.getName(), nextStarted());
    }

    @Test
    public void loginMethodTwoLogsInAsATourist() throws Exception {
        // login_method set to 2 makes the splash log in as a tourist by itself, saving a token for
        // this device.
        server.answer(SWITCHES).addProperty("login_method", 2);
        server.answer(SWITCHES).addProperty("is_start_guide", 1);
        AppPreferences.INSTANCE.setAcceptAgreement(true);
        SplashActivity splash = splash();
        until(splash::isFinishing);
        assertTrue(AppPreferences.INSTANCE.isLogin2());
        assertTrue(AppPreferences.INSTANCE.isTourist());
        assertFalse(DeviceIdProvider.Companion.getToken().isEmpty());
        assertEquals(GuideActivity.class.getName(), nextStarted());
    }

    @Test
    public void theGuideMovesPageByPageAndSkipsToTheVipCentre() throws Exception {
        // GuideActivity is built on its own, without going through the splash.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.guide_pager);
        idle(100);
        // The next_step button lives inside the current page's fragment, which page() finds.
        page(guide, pager).findViewById(R.id.next_step).performClick();
        // One second lets the pager's page change settle before the current item is read.
        idle(1000);
        assertEquals(1, pager.getCurrentItem());
        page(guide, pager).findViewById(R.id.skip_guide).performClick();
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".VIPCenterActivity"));
        assertTrue(next.getBooleanExtra("isStartFromGuide", false));
    }

    @Test
    public void theGuideKeepsItsLastPageWhenThePhoneTurns() throws Exception {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.guide_pager);
        idle(100);
        // Four presses move the pager from page 0 to page 4, the page that recreation must
        // preserve.
        for (int page = 1; page <= 4; page++) {
            page(controller.get(), pager).findViewById(R.id.next_step).performClick();
            idle(1000);
        }
        controller.recreate();
        idle(100);
        // The pager is looked up again because recreate builds a new activity with a new view
        // tree.
        assertEquals(4, ((ViewPager2) controller.get().findViewById(R.id.guide_pager)).getCurrentItem());
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the position
     * for an adapter that keeps default ids.
     */
    private static View page(GuideActivity guide, ViewPager2 pager) {
        Fragment page = guide.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return page.requireView();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        AppPreferences.INSTANCE.setAcceptAgreement(true);
        SplashActivity splash = splash();
        // With acceptance stored, the login form appears without the agreement dialog.
        until(() -> loginFormShown(splash));
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1000);
        // The first back press only shows this toast and leaves the screen open.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
    }
}
