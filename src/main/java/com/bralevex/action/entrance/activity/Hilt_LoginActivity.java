/*
 * Hilt base for LoginActivity on top of BaseMvpActivity. The constructor registers a
 * context-available listener, so injection runs once through LoginActivityInjector when the
 * activity's context becomes available. The component comes from a
 * dagger.hilt.android.internal.managers.a instance created lazily for this activity, and the
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.bralevex.action.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.entrance.injection.LoginActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Base class for Hilt Activities.
 */
public abstract class Hilt_LoginActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V,P> implements GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();

    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability.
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
    // Double-checked locking on the volatile field means only one manager is built, even if
    // several threads ask at once.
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
    // The flag turns any repeated context callback into a no-op, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((LoginActivityInjector) generatedComponent())
          .injectMembers((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
