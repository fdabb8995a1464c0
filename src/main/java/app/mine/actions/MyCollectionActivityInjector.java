/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(MyCollectionActivity), which fills that activity's injected members when the activity
 * calls it.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.MyCollectionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [MyCollectionActivity].
 */
@OriginatingElement(topLevelClass = MyCollectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCollectionActivityInjector {
  void injectMembers(MyCollectionActivity instance);
}
