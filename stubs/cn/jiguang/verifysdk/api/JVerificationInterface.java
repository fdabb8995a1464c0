// Stand-in for the JVerification one-key login SDK: pre-login and login report "not available".
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_NOT_AVAILABLE = 2016;

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        // The context and timeout are ignored, and 2016 is always posted to the main looper,
        // unlike the real SDK, which runs an actual pre-login.
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NOT_AVAILABLE, "one-key login not available"));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NOT_AVAILABLE, "one-key login not available", null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
