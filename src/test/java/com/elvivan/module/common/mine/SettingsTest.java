/*
 * Checks the settings screens against the test server. Before each test, a fresh server is
 * started, a tourist is signed in and the settings screen is opened. The tests check the version,
 * log out, and cancel the account. After cancelling, a direct request must be refused as not
 * logged in. The last test flips the pure-mode switches and reads the results back from
 * AppPreferences.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.mine.activity.PureModeActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import net.ErrorMessages;
import net.ResponseParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import rxhttp.wrapper.param.RxHttp;

/** Job 9: settings check the version, log out, cancel the account on the server, and toggle pure mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MineFixture fixture;
    private SetUpActivity settings;

    @Before
    public void open() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void versionIsCurrentAndLogoutLeaves() throws Exception {
        // For a tourist the token row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.user_token).getVisibility());
        // The version check asks the server and must end in the up-to-date toast.
        click(settings.findViewById(R.id.check_version));
        awaitToast("已经是最新版本");
        click(settings.findViewById(R.id.logout));
        // Confirming the logout popup finishes the screen in the same step, so no wait is needed
        // before the check.
        click(popupView(R.id.xpopup_submit));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelledAccountIsGoneOnTheServer() throws Exception {
        // Cancelling the account calls the server, so finishing is awaited rather than checked at
        // once.
        click(settings.findViewById(R.id.logoff));
        click(popupView(R.id.xpopup_submit));
        MineFixture.await(settings::isFinishing);
        // The lambda cannot assign a local, so the error is captured in a one-element array.
        Throwable[] error = new Throwable[1];
        // A member request made after cancelling must fail; success is ignored and only the error
        // is kept.
        RxHttp.get("/index/member/getMemberSpecial").asParser(new ResponseParser<UserInfoBean>(UserInfoBean.class))
                .blockingSubscribe(user -> { }, e -> error[0] = e);
        // ErrorMessages turns the failure into the not-logged-in message, which shows the session
        // is gone on the server.
        assertEquals("请先登录", ErrorMessages.INSTANCE.getMessage(error[0]));
    }

    @Test
    public void pureModeTogglesPushAndAds() {
        PureModeActivity pure = Robolectric.buildActivity(PureModeActivity.class).setup().get();
        // Push is compared with its starting value, so the test passes whatever the stored default
        // is.
        boolean push = AppPreferences.INSTANCE.isPushOn();
        click(pure.findViewById(R.id.notice_push));
        assertEquals(!push, AppPreferences.INSTANCE.isPushOn());
        assertEquals(!push, pure.findViewById(R.id.notice_push).isSelected());
        // Ad-free mode must be off at the start for the toggle check below to mean anything.
        assertFalse(AppPreferences.INSTANCE.isNoADMode());
        click(pure.findViewById(R.id.ad_switch));
        assertTrue(AppPreferences.INSTANCE.isNoADMode());
    }
}
