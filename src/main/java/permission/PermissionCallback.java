// The outcome of a permission request: the granted ones, then (if any) the denied ones.
package permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
