/*
 * Has the same shape as SetCallShowPermissionCallback, except that method b forwards the held
 * activity, the permission list and the isAll flag to the static onBasePermissionResult. Method a
 * passes this object itself on to bc.d.
 */
package bridge;

import bc.d;

import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity;

import java.util.List;

public final class SetCallShowPermissionDeniedCallback implements bc.e_2 {
    public final SetCallShowPermissionActivity activity;

    public SetCallShowPermissionDeniedCallback(SetCallShowPermissionActivity activity) {
        this.activity = activity;
    }

    // Delegates to the shared handling in bc.d
    @Override
    public void a(List grantList, boolean isAll) {
        d.a(this, grantList, isAll);
    }

    @Override
    public final void b(List permissions, boolean isAll) {
        SetCallShowPermissionActivity.onBasePermissionResult(activity, permissions, isAll);
    }
}
