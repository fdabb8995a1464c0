/*
 * Holds one SetCallShowPermissionActivity and hands the result of a permission request to its
 * onFinishPermissionGranted (the last stage of the permission chain);
 * denials keep PermissionCallback's default.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

/* Permission Request */
public final class SetCallShowPermissionCallback implements PermissionCallback {
    public final SetCallShowPermissionActivity activity;

    public SetCallShowPermissionCallback(SetCallShowPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        activity.onFinishPermissionGranted(permissions, allGranted);
    }
}
