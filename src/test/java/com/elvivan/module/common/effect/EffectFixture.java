package com.elvivan.module.common.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import net.ResponseParser;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import rxhttp.wrapper.param.RxHttp;
import server.Server;
import testing.ServerRun;

/** The server replacement on a free port, a tourist or member session, a picked photo, and a Hilt host for fragments. */
public final class EffectFixture {
    public final Server server;

    public EffectFixture() throws Exception {
        server = ServerRun.start();
        // the picker's double-click guard keeps the last start across tests while each test's clock starts again
        java.lang.reflect.Field lastStart = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastStart.setAccessible(true);
        lastStart.setLong(null, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Signs in as this device's tourist, as the start does; again after member, to read the membership. */
    public UserInfoBean tourist() {
        return ServerRun.tourist("D-effect");
    }

    /** The server's switches (picture checks on, ads off), as the start loads them. */
    public void switches() {
        AppPreferences.INSTANCE.applySwitchConfig(RxHttp.get("/index/face/qyAdvSwitch")
                .asParser(new ResponseParser<SwitchConfigBean>(SwitchConfigBean.class)).blockingFirst());
    }

    /** Gives the tourist the membership a paid order would give, by the test alone; orders stay unpaid. */
    @SuppressWarnings("unchecked")
    public void member() throws Exception {
        long id = tourist().id;
        java.lang.reflect.Field users = Server.class.getDeclaredField("byKey");
        users.setAccessible(true);
        for (com.google.gson.JsonObject user : ((java.util.Map<String, com.google.gson.JsonObject>) users.get(server)).values()) {
            if (user.get("id").getAsLong() == id) user.addProperty("is_expired", 3);
        }
        tourist();
    }

    public void close() {
        ServerRun.stop(server);
    }

    /** Runs the main looper (and its clock) until done holds, for up to 10 s of real time; answers come from other threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Shows five pages of a preview adapter in a pager, turns to the last, then fills it with one page: the pager follows. */
    public static void pagerTakesAShorterList(RecyclerView.Adapter<?> adapter, IntConsumer fill) throws InterruptedException {
        ViewPager2 pager = pager(adapter);
        fill.accept(5);
        pager.setCurrentItem(4, false);
        await(() -> ((RecyclerView) pager.getChildAt(0)).getChildCount() == 1);
        fill.accept(1);
        await(() -> pager.getCurrentItem() == 0 && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 1);
    }

    /** Shows the first of two pages, then a page arrives in front of it: its collect button then reports the position it moved to. */
    public static void collectAfterAPageInFront(RecyclerView.Adapter<?> adapter, Runnable twoPages, Runnable pageInFront, int[] reported) throws InterruptedException {
        ViewPager2 pager = pager(adapter);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        twoPages.run();
        await(() -> pages.getChildCount() == 1);
        pageInFront.run();
        await(() -> pager.getCurrentItem() == 1 && !pages.isAnimating());
        click(pages.getLayoutManager().findViewByPosition(1).findViewById(R.id.video_collection));
        assertEquals(1, reported[0]);
    }

    private static ViewPager2 pager(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(screen);
        screen.setContentView(pager);
        pager.setAdapter(adapter);
        return pager;
    }

    public static void click(View view) {
        // the app ignores a second click within a moment
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 64x64 photo of one colour, as the gallery would hand it over. */
    public static String photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The open picker returns this file (the media store is empty under Robolectric). */
    public static void pick(String path) {
        LocalMedia media = LocalMedia.generateLocalMedia(path, "image/png");
        media.setRealPath(path);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen of this type that the given one starts. */
    public static <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent with which the given screen starts one of this type. */
    public static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 1000; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                started[0] = intent;
                break;
            }
            if (intent != null) seen.append(intent).append(' ');
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(type.getSimpleName() + " not started; started: " + seen + "; toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), started[0] != null);
        return started[0];
    }

    /** Images written to the gallery (the media store records its inserts). */
    public static int savedImages() {
        return (int) shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())).count();
    }

    /** Hosts a fragment the way a Hilt screen does. */
    public static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    public static class Host extends AppCompatActivity implements GeneratedComponentManager<Object> {
        private final ActivityComponentManager components = new ActivityComponentManager(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public Object generatedComponent() {
            return components.generatedComponent();
        }
    }
}
