/*
 * Hilt entry point in the ActivityComponent: fills the injected members of PhotoMakeResultActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.PhotoMakeResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhotoMakeResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoMakeResultActivityInjector {
  void injectMembers(PhotoMakeResultActivity instance);
}
