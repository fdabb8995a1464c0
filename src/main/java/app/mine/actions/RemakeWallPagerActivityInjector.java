/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(RemakeWallPagerActivity), which fills that activity's injected members when the activity
 * calls it.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [RemakeWallPagerActivity].
 */
@OriginatingElement(topLevelClass = RemakeWallPagerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeWallPagerActivityInjector {
  void injectMembers(RemakeWallPagerActivity instance);
}
