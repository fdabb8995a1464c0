/*
 * Hilt entry point in the ActivityComponent: fills the injected members of UnlockAllCallShowPayActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockAllCallShowPayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnlockAllCallShowPayActivityInjector {
  void injectMembers(UnlockAllCallShowPayActivity instance);
}
