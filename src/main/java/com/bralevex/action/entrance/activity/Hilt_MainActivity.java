/*
 * Hilt base for MainActivity on top of BaseMvpActivity. A context-available listener added in the
 * constructor triggers a single injection through MainActivityInjector once the activity has a
 * context. That injector is the component held by a lazily built
 * dagger.hilt.android.internal.managers.a for this activity, and ViewModels get Hilt's activity
 * factory wrapped around the default one.
 */
package com.bralevex.action.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.entrance.injection.MainActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Base class for Hilt Activities.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V,P> implements GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();

    // Must run in the constructor so the listener exists before onCreate reports the context as
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock, and the inner
    // check stops a second manager from being built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    // Later context callbacks see the flag already set and inject nothing.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent())
          .injectMembers((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
