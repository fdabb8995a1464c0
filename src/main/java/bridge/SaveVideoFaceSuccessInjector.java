/*
 * Declares one method that takes a SaveVideoFaceSuccessActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SaveVideoFaceSuccessActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SaveVideoFaceSuccessInjector {
    void injectMembers(SaveVideoFaceSuccessActivity t);
}
