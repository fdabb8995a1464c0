package com.bralevex.action;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.core.AppPreferences;
import com.elvivan.module.common.bean.UserInfoBean;
import device.DeviceIdProvider;
import com.bralevex.action.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import rxhttp.wrapper.param.RxHttp;
import server.Server;
import testing.ServerRun;

/**
 * Runs a test against the replacement server started on a free port, the app's host setting pointing
 * at it. Screens get their presenters and adapters through App and DaggerAppComponent.
 */
public abstract class ServerTest {
    protected static final String DEVICE = "D-entrance";
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = ServerRun.start();
    }

    @After
    public void stopServer() {
        ServerRun.stop(server);
    }

    /** Signs in as the tourist of this device, as the splash does; the request layer keeps the token. */
    protected static UserInfoBean tourist() {
        DeviceIdProvider.Companion.saveDeviceNo(DEVICE);
        return ServerRun.tourist(DEVICE);
    }

    /** Signs in with a phone and the code the server sent to it. */
    protected UserInfoBean phoneUser(String phone) {
        RxHttp.postForm("/index/login/get_captcha_v2").add("mobile", "+86" + phone).asResponse(String.class).blockingFirst();
        UserInfoBean user = RxHttp.postForm("/index/login/login").add("mobile", "+86" + phone)
                .add("code", server.smsCode("+86" + phone)).asResponse(UserInfoBean.class).blockingFirst();
        AppPreferences.INSTANCE.applyUserInfo(true, user);
        return user;
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, and with it the app's clock, until done holds; answers arrive on other threads. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle(50);
            Thread.sleep(5);
        }
        assertTrue("condition not reached in time", done.getAsBoolean());
    }

    /** The SMS login form is up and the loading animation gone (splash and login screen share the ids). */
    protected static boolean loginFormShown(Activity activity) {
        return activity.findViewById(R.id.mobile_login_layout).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.lottie_loading).getVisibility() == View.GONE;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        idle(10);
    }

    /** Builds a screen and shows it; its presenter and adapters come through the injection graph. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
