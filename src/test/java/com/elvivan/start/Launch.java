package com.elvivan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bralevex.action.R;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.Server;

/**
 * Starts the program under Robolectric: the application, the server replacement and the launcher
 * activity, then saves the first screen to target/launcher.png. It carries on as a new user: accepts
 * the agreement, enters as a tourist (the server's switches offer tourist login), closes the main
 * screen's offer and saves each main tab to target/tab-NAME.png. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        Server server = new Server();
        server.start(0);
        System.setProperty("app.host", server.baseUrl());
        server.answer("/index/face/qyAdvSwitch").addProperty("login_method", 2);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Dialog popup = ShadowDialog.getLatestDialog();
            save(splash, popup, "launcher");
            popup.findViewById(R.id.start_app).performClick();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                run(50);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            run(2000);
            Dialog offer = ShadowDialog.getLatestDialog();
            View close = offer == null || !offer.isShowing() ? null : offer.findViewById(R.id.xpopup_close);
            if (close != null) close.performClick();
            RecyclerView tabs = main.findViewById(R.id.tab_recycler_view);
            String[] names = {"home", "face", "effect", "template", "mine"};
            for (int i = 0; i < names.length; i++) {
                tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
                run(2000);
                save(main, null, "tab-" + names[i]);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for about this long, letting the server's answers arrive. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private static void save(Activity activity, Dialog popup, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        if (popup != null && popup.isShowing()) popup.getWindow().getDecorView().draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
