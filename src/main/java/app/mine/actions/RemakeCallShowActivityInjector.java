/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(RemakeCallShowActivity), which fills that activity's injected members when the activity
 * calls it.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.RemakeCallShowActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [RemakeCallShowActivity].
 */
@OriginatingElement(topLevelClass = RemakeCallShowActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeCallShowActivityInjector {
  void injectMembers(RemakeCallShowActivity instance);
}
