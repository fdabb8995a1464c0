/*
 * Declares one method taking a SetCallShowPayActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetCallShowPayActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SetCallShowPayActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SetCallShowPayInjector {
    void injectMembers(SetCallShowPayActivity t);
}
