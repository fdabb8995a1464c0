/*
 * Argument and null guards that throw IllegalArgumentException or NullPointerException with
 * String.valueOf(errorMessage) as the message, so a null message becomes the text "null".
 */
package app.util3;

import androidx.annotation.Nullable;

public class Preconditions {

    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
