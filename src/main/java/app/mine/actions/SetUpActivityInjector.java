/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(SetUpActivity), which fills that activity's injected members when it calls it.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.SetUpActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [SetUpActivity].
 */
@OriginatingElement(topLevelClass = SetUpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetUpActivityInjector {
  void injectMembers(SetUpActivity instance);
}
