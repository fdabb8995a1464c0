/*
 * LoginActivity is run against the test server. The checks cover the SMS form appearing in place
 * of one-key login, the SMS path's input checks, countdown and server error toast, and a full
 * login that replaces a previously stored user and moves on to the main screen. They also cover
 * double back to exit and RichTextActivity rendering the four agreement texts the server serves.
 */
package com.bralevex.action.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import app.core.AppPreferences;
import com.bralevex.action.R;
import com.bralevex.action.ServerTest;
import com.bralevex.action.entrance.activity.LoginActivity;
import com.bralevex.action.entrance.activity.RichTextActivity;
import com.elvivan.module.common.bean.UserInfoBean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen (one-key fallback, SMS code, logging in again) and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ServerTest {
    private static final String PHONE = "13800000001";

    /**
     * The screen is launched without an intent, and the helper waits until the SMS form has
     * replaced the loading animation, which happens after asynchronous work.
     */
    private LoginActivity login() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        until(() -> loginFormShown(login));
        return login;
    }

    private static void type(LoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.mobile_input)).setText(phone);
        ((EditText) login.findViewById(R.id.sms_code_input)).setText(code);
    }

    /**
     * This types only the phone number and taps send. It then waits until the server has issued a
     * code for the +86 number and the button is disabled by its countdown, and returns that code.
     */
    private String sendCode(LoginActivity login) throws InterruptedException {
        type(login, PHONE, "");
        click(login, R.id.send_sms_code);
        until(() -> server.smsCode("+86" + PHONE) != null && !login.findViewById(R.id.send_sms_code).isEnabled());
        return server.smsCode("+86" + PHONE);
    }

    @Test
    public void oneKeyLoginIsUnavailableSoTheSmsFormShows() throws Exception {
        LoginActivity login = login();
        assertTrue(login.findViewById(R.id.send_sms_code).isEnabled());
    }

    @Test
    public void smsLoginChecksItsInputsCountsDownAndShowsTheServersMessage() throws Exception {
        LoginActivity login = login();
        click(login, R.id.mobile_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String code = sendCode(login);
        // One second after sending, the button text shows a two-digit countdown that starts with
        // 5, for example 59 or 58 seconds.
        idle(1000);
        assertTrue(((TextView) login.findViewById(R.id.send_sms_code)).getText().toString().matches("重新获取5\\ds"));
        type(login, PHONE, "");
        click(login, R.id.mobile_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // This code is sure to differ from the one issued: 1111 when the server sent 0000, and
        // 0000 otherwise.
        type(login, PHONE, code.equals("0000") ? "1111" : "0000");
        // The agreement box is ticked so that the wrong code is the only error left for the server
        // to report.
        click(login, R.id.user_agreement);
        click(login, R.id.mobile_login);
        // The server's rejection reaches the user as a toast, and no login is stored.
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPreferences.INSTANCE.isLogin2());
    }

    @Test
    public void theLoginScreenForgetsTheUserWhoLogsInAgainWithTheServersCode() throws Exception {
        UserInfoBean old = new UserInfoBean();
        old.id = 7;
        // A user is stored as logged in before the screen opens; the next assertion shows that
        // opening the login screen clears it.
        AppPreferences.INSTANCE.applyUserInfo(true, old);
        LoginActivity login = login();
        assertFalse(AppPreferences.INSTANCE.isLogin2());
        String code = sendCode(login);
        type(login, PHONE, code);
        click(login, R.id.mobile_login);
        // After the login request, a dialog appears whose start_login button must be pressed to go
        // on; 300 ms lets it show.
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.start_login).performClick();
        until(login::isFinishing);
        assertTrue(AppPreferences.INSTANCE.isLogin2());
        assertFalse(AppPreferences.INSTANCE.isTourist());
        assertEquals("+86" + PHONE, AppPreferences.INSTANCE.getUserMobile());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bralevex.action.entrance.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        LoginActivity login = login();
        // The first back press only arms the exit. A second press within two seconds, here one
        // second later, finishes the screen.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1000);
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theFourAgreementPagesShowTheServersText() throws Exception {
        // Indexing with type minus 1 maps the type extra, 1 to 4, to the server article path that
        // page is expected to load.
        String[] paths = {"getUserYhxy", "getUserYsxy", "getGoodsSubAgreement", "getGoodsUseAgreement"};
        for (int type = 1; type <= 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichTextActivity.class).putExtra("type", type);
            RichTextActivity page = launch(RichTextActivity.class, intent);
            TextView text = page.findViewById(R.id.rich_text_view);
            // The greedy group takes the text from the first <p> to the last </p> on one line, and
            // the page's TextView must come to contain it once the HTML is rendered.
            Matcher paragraph = Pattern.compile("<p>(.*)</p>")
                    .matcher(server.answer("/index/article/" + paths[type - 1]).get("content").getAsString());
            assertTrue(paragraph.find());
            until(() -> text.getText().toString().contains(paragraph.group(1)));
        }
    }
}
