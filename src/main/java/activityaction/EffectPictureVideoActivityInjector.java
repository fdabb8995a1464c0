/*
 * Hilt entry point in the ActivityComponent: fills the injected members of EffectPictureVideoActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.EffectPictureVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectPictureVideoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EffectPictureVideoActivityInjector {
  void injectMembers(EffectPictureVideoActivity instance);
}
