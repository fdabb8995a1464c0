/*
 * Declares a single method that takes a ChangePictureFaceSuccessActivity, with annotations naming
 * that activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangePictureFaceSuccessActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangePictureFaceSuccessInjector {
    void injectMembers(ChangePictureFaceSuccessActivity t);
}
