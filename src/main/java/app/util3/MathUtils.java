/*
 * Clamps value into [min, max], e.g. clamp(15, 0, 10) returns 10.
 */
package app.util3;

public class MathUtils {
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
