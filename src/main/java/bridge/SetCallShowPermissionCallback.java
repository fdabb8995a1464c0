/*
 * Holds one SetCallShowPermissionActivity and sends permission results back to it through method
 * b. That method calls the activity's static onFinishPermissionResult with the held activity, the
 * permission list and the isAll flag, while method a passes this object itself on to bc.d.
 */
package bridge;

import bc.d;

import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity;

import java.util.List;

/* Permission Request */
public final class SetCallShowPermissionCallback implements bc.e_2 {
    public final SetCallShowPermissionActivity activity;

    public SetCallShowPermissionCallback(SetCallShowPermissionActivity activity) {
        this.activity = activity;
    }

    // Delegates to the shared handling in bc.d
    @Override
    public void a(List grantList, boolean isAll) {
        d.a(this, grantList, isAll);
    }

    @Override
    public final void b(List permissions, boolean isAll) {
        SetCallShowPermissionActivity.onFinishPermissionResult(activity, permissions, isAll);
    }
}
