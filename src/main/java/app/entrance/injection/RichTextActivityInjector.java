/*
 * Hilt entry point in the activity component. Hilt's ActivityComponent implements
 * inject(RichTextActivity), which fills that activity's injected members when it calls it.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.RichTextActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the injector for [RichTextActivity].
 */
@OriginatingElement(topLevelClass = RichTextActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RichTextActivityInjector {
  void injectMembers(RichTextActivity instance);
}
