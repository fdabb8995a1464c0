/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(LoginActivity), which sets that activity's injected members when the activity calls it.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.LoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [LoginActivity].
 */
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityInjector {
  void injectMembers(LoginActivity instance);
}
