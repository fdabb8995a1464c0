package com.elvivan.module.common.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import com.elvivan.module.common.bean.UserInfoBean;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Server;
import testing.ServerRun;

/** The server replacement on a free port, a signed-in user, and waiting for the app's answers. */
final class MineFixture {
    final Server server;

    MineFixture() throws Exception {
        server = ServerRun.start();
    }

    /** Signs in as a tourist of this device (the token is kept by the request layer). */
    UserInfoBean tourist() {
        return ServerRun.tourist("D-mine");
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
        ServerRun.stop(server);
    }
}
