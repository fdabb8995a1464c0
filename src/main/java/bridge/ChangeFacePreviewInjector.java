/*
 * Declares one method taking a ChangeFacePreviewActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeFacePreviewActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChangeFacePreviewInjector {
    void injectMembers(ChangeFacePreviewActivity t);
}
