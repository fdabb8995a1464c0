/*
 * Declares the member-injection entry point for EffectPictureMakeSuccessActivity: injectMembers
 * receives an activity that already exists and returns nothing.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = EffectPictureMakeSuccessActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EffectPictureMakeSuccessActivityInjector {
  void injectMembers(EffectPictureMakeSuccessActivity activity);
}
