package com.elvivan.module.common.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import app.core.AppPreferences;
import com.elvivan.module.common.bean.UserInfoBean;
import java.util.function.BooleanSupplier;
import net.ResponseParser;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rxhttp.wrapper.param.RxHttp;
import server.Server;
import testing.Routing;

/** The server replacement on a free port, a signed-in user, and waiting for the app's answers. */
final class MineFixture {
    final Server server = new Server();

    MineFixture() throws Exception {
        server.start(0);
        System.setProperty("app.host", server.baseUrl());
        Routing.restart(RuntimeEnvironment.getApplication());
    }

    /** Signs in as a tourist of this device (the token is kept by the request layer). */
    UserInfoBean tourist() {
        UserInfoBean user = RxHttp.postForm("/index/login/touristLogin").add("tourist_device", "D-mine")
                .asParser(new ResponseParser<UserInfoBean>(UserInfoBean.class)).blockingFirst();
        AppPreferences.INSTANCE.applyUserInfo(true, user);
        return user;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the latest popup (dialog) showing it. */
    static View popupView(int id) throws InterruptedException {
        View[] found = new View[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog.findViewById(id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    void close() {
        server.stop();
        System.clearProperty("app.host");
    }
}
