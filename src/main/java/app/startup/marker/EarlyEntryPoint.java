/*
 * Annotation holding one string, earlyEntryPoint, retained in class files only.
 */
package app.startup.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EarlyEntryPoint {
    String earlyEntryPoint();
}
