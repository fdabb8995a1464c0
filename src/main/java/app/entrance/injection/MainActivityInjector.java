/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(MainActivity), which fills that activity's injected members when called.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [MainActivity].
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  void injectMembers(MainActivity instance);
}
