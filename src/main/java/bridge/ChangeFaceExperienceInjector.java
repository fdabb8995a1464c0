/*
 * Declares one method that takes a ChangeFaceExperienceActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeFaceExperienceActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangeFaceExperienceInjector {
    void injectMembers(ChangeFaceExperienceActivity t);
}
