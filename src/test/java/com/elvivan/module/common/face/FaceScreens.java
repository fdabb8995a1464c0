package com.elvivan.module.common.face;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import server.Server;
import testing.ServerRun;

/** The server replacement, a tourist session, and face screens built the way the app injects them. */
final class FaceScreens {
    static Server server;

    static void start() throws Exception {
        server = ServerRun.start();
    }

    static void stop() {
        ServerRun.stop(server);
    }

    /** A tourist session through the request layer, stored as the app stores it. */
    static void touristLogin() {
        ServerRun.tourist("D1");
    }

    /** Makes the signed-in user a member, as a paid order would, by the test alone; orders stay unpaid. */
    @SuppressWarnings("unchecked")
    static void member() throws Exception {
        Field users = Server.class.getDeclaredField("byKey");
        users.setAccessible(true);
        ((Map<String, JsonObject>) users.get(server)).get("device:D1").addProperty("is_expired", 3);
    }

    /** Builds and shows a screen; its presenter and adapters come through App's injection graph. */
    static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, 100 ms of app time a step, until done holds; answers arrive from other threads. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** A contract view that records its own calls (name, then arguments); the lifecycle is a live screen's. */
    @SuppressWarnings("unchecked")
    static <V> V recorder(Class<V> type, List<Object[]> calls) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("getLifecycleOwner")) return (LifecycleOwner) screen;
            if (method.getName().equals("getContext")) return screen;
            if (method.getDeclaringClass() != type) return null;
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) call.addAll(Arrays.asList(args));
            calls.add(call.toArray());
            return null;
        });
    }
}
