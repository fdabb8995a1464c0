/*
 * Declares one method taking a ChangeFaceWaitingActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeFaceWaitingActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangeFaceWaitingInjector {
    void injectMembers(ChangeFaceWaitingActivity t);
}
