/*
 * The application: BaseApplication's setup plus the root of the injection graph, which Hilt's
 * component managers reach through generatedComponent(). The root is built on first use.
 */
package com.elvivan.start;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.app.BaseApplication;

public class App extends BaseApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> DaggerAppComponent.builder().build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppComponents.AppComponent) generatedComponent()).injectApp(this);
    super.onCreate();
  }
}
