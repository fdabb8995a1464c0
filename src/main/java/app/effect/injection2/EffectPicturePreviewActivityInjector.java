/*
 * Declares injectMembers for EffectPicturePreviewActivity, which works on an activity the caller
 * already created rather than building one.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = EffectPicturePreviewActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EffectPicturePreviewActivityInjector {
  void injectMembers(EffectPicturePreviewActivity activity);
}
