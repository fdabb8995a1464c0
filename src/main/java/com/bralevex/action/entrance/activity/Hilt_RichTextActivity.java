/*
 * Hilt base for RichTextActivity on top of BaseMvpActivity. The constructor adds a
 * context-available listener, and its first callback injects the activity through
 * RichTextActivityInjector. That injector is the generated component of a
 * dagger.hilt.android.internal.managers.a created on first use for this activity, while the
 * default ViewModel factory is wrapped in Hilt's activity factory.
 */
package com.bralevex.action.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.entrance.injection.RichTextActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Base class for Hilt Activities.
 */
public abstract class Hilt_RichTextActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V,P> implements GeneratedComponentManagerHolder {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_RichTextActivity() {
    super();

    // Added during construction so the listener is registered before onCreate signals that the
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
    // Double-checked locking on the volatile field keeps the manager a single instance when
    // several threads request it at once.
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
    // Once set, the flag makes every later call return without injecting again.
    if (!injected) {
      injected = true;
      ((RichTextActivityInjector) generatedComponent())
          .injectMembers((RichTextActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
