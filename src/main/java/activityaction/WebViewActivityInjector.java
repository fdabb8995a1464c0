/*
 * Hilt entry point in the ActivityComponent: fills the injected members of WebViewActivity.
 */
package activityaction;

import com.elvivan.module.common.home.activity.WebViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewActivityInjector {
  void injectMembers(WebViewActivity instance);
}
