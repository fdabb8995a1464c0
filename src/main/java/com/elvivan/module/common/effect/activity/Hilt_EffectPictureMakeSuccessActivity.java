/*
 * Injects Hilt dependencies into an activity subclass as soon as the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject, which gets the
 * component from a lazily built ActivityComponentManager, casts it to
 * EffectPictureMakeSuccessActivity_GeneratedInjector and injects this instance once.
 */
package com.elvivan.module.common.effect.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

import app.effect.injection2.EffectPictureMakeSuccessActivityInjector;

public abstract class Hilt_EffectPictureMakeSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked creation in componentManager is seen fully built by threads
   * that skip the lock.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EffectPictureMakeSuccessActivity() {
    super();
    // Registered in the constructor so that the listener exists before the context-available
    // callback is dispatched during creation.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so that a repeated callback never injects twice.
      injected = true;
      ((EffectPictureMakeSuccessActivityInjector) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }
}
