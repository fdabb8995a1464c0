/*
 * Hilt entry point in the ActivityComponent: fills the injected members of UnlockAllWallPagerPayActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockAllWallPagerPayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnlockAllWallPagerPayActivityInjector {
  void injectMembers(UnlockAllWallPagerPayActivity instance);
}
