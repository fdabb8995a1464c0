/*
 * Hilt entry point in the ActivityComponent: fills the injected members of MultipleEffectPictureMakeResultActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn places this interface on Hilt's activity component, so that component implements
 * injectMembers itself. OriginatingElement ties the interface to the activity class it serves.
 */
@OriginatingElement(topLevelClass = MultipleEffectPictureMakeResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultipleEffectPictureMakeResultActivityInjector {
  /**
   * Sets the activity's injected fields from the bindings the activity component can reach. A
   * field read before this call is still unset.
   */
  void injectMembers(MultipleEffectPictureMakeResultActivity instance);
}
