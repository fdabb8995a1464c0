// Reports a caught throwable by logging it.
package util;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable t) {
        Log.e("ErrorReporter", String.valueOf(t.getMessage()), t);
    }
}
