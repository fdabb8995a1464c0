/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(VIPCenterActivity), which fills that activity's injected members when it calls it.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.VIPCenterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [VIPCenterActivity].
 */
@OriginatingElement(topLevelClass = VIPCenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipCenterActivityInjector {
  void injectMembers(VIPCenterActivity instance);
}
