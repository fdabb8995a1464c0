// Stand-in for the Kuaishou ad SDK's UI thread helper.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
