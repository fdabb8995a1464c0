/*
 * Hilt base for SplashActivity on top of BaseMvpActivity. A listener added in the constructor
 * injects the activity through SplashActivityInjector the first time its context becomes
 * available. The injector is the generated component of a dagger.hilt.android.internal.managers.a
 * built lazily for this activity, and the default ViewModel factory is handed to Hilt's activity
 * factory to wrap.
 */
package com.bralevex.action.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.entrance.injection.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Base class for Hilt Activities.
 */
public abstract class Hilt_SplashActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V,P> implements GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();

    // Placed in the constructor so the listener is registered before onCreate announces that the
    // context is available.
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
    // Double-checked locking: the volatile read avoids the lock after the first call, and the
    // inner check keeps the manager a single instance.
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
    // Setting the flag first means any repeated callback leaves the fields as the first injection
    // set them.
    if (!injected) {
      injected = true;
      ((SplashActivityInjector) generatedComponent())
          .injectMembers((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
