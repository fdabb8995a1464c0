/*
 * Declares one method that takes a ChangeVideoFaceSuccessActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeVideoFaceSuccessActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangeVideoFaceSuccessInjector {
    void injectMembers(ChangeVideoFaceSuccessActivity t);
}
