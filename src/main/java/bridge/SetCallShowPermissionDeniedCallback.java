/*
 * Holds one SetCallShowPermissionActivity and hands the result of a permission request to its
 * onBasePermissionGranted (the first stage of the permission chain);
 * denials keep PermissionCallback's default.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

public final class SetCallShowPermissionDeniedCallback implements PermissionCallback {
    public final SetCallShowPermissionActivity activity;

    public SetCallShowPermissionDeniedCallback(SetCallShowPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        activity.onBasePermissionGranted(permissions, allGranted);
    }
}
