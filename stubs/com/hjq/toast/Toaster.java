// Stands in for Toaster (com.hjq.toast): shows text as an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public final class Toaster {

    private static Application application;
    private static boolean debugMode;
    private static int gravity;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setGravity(int toastGravity) {
        gravity = toastGravity;
    }

    public static void show(CharSequence text) {
        // Before init this stub returns silently, while the real Toaster throws an
        // IllegalStateException when show runs before init.
        if (application == null || TextUtils.isEmpty(text)) return;
        if (debugMode) Log.d("Toaster", text.toString());
        Runnable show = () -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            if (gravity != 0) toast.setGravity(gravity, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
