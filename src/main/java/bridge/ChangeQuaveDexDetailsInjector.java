/*
 * Declares one method taking a ChangeQuaveDexDetailsActivity, with annotations that name that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeQuaveDexDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangeQuaveDexDetailsInjector {
    void injectMembers(ChangeQuaveDexDetailsActivity t);
}
