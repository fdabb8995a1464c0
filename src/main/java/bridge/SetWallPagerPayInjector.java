/*
 * Declares one method taking a SetWallPagerPayActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetWallPagerPayActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SetWallPagerPayActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SetWallPagerPayInjector {
    void injectMembers(SetWallPagerPayActivity t);
}
