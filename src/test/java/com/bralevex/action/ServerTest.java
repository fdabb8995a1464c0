package com.bralevex.action;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.bralevex.action.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import me.charity.core.base.activity.BaseMvpActivity;
import mvp.BasePresenter;
import mvp.MvpView;
import mvp.PresenterInjector;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.Server;
import testing.Routing;

/** Runs a test against the replacement server started on a free port, the app's host setting pointing at it. */
public abstract class ServerTest {
    protected final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty("app.host", server.baseUrl());
        Routing.restart(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.host");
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

    /** Creates a screen with its presenter set as the app's injection graph sets it, then shows it. */
    protected static <A extends BaseMvpActivity<?, V, P>, V extends MvpView, P extends BasePresenter<V>> A launch(
            Class<A> type, Intent intent, P presenter) throws ReflectiveOperationException {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        A activity = controller.get();
        Field injected = activity.getClass().getSuperclass().getField("injected");
        injected.setBoolean(activity, true);
        PresenterInjector.injectPresenter(activity, presenter);
        controller.setup();
        return activity;
    }
}
