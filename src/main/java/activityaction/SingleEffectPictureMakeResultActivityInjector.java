/*
 * Hilt entry point in the ActivityComponent: fills the injected members of SingleEffectPictureMakeResultActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.SingleEffectPictureMakeResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's activity component extends this interface because of InstallIn, so the component supplies
 * the body of injectMembers for this activity.
 */
@OriginatingElement(topLevelClass = SingleEffectPictureMakeResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleEffectPictureMakeResultActivityInjector {
  /**
   * Fills the activity's injected fields. Anything the activity reads from them must wait until
   * this has run.
   */
  void injectMembers(SingleEffectPictureMakeResultActivity instance);
}
