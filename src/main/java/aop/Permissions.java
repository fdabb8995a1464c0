// The runtime permissions a method needs; PermissionAspect asks for them before it proceeds.
package aop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {
    String[] value() default {};
}
