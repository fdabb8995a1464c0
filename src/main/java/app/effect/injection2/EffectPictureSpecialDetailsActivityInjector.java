/*
 * Declares the injectMembers entry for EffectPictureSpecialDetailsActivity, the type whose fields
 * EffectPictureSpecialDetailsActivity_MembersInjector assigns.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = EffectPictureSpecialDetailsActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EffectPictureSpecialDetailsActivityInjector {
  void injectMembers(EffectPictureSpecialDetailsActivity activity);
}
