/*
 * Hilt entry point in the ActivityComponent: fills the injected members of ShareUserActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.ShareUserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShareUserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareUserActivityInjector {
  void injectMembers(ShareUserActivity instance);
}
