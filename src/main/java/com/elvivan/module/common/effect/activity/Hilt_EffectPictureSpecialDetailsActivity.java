/*
 * Hooks Hilt dependency injection into an activity subclass at the moment its context is
 * available. The constructor adds a listener that calls inject; inject takes the component from a
 * lazily built ActivityComponentManager, casts it to
 * EffectPictureSpecialDetailsActivity_GeneratedInjector and injects this instance only once.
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

import app.effect.injection2.EffectPictureSpecialDetailsActivityInjector;

public abstract class Hilt_EffectPictureSpecialDetailsActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EffectPictureSpecialDetailsActivity() {
    super();
    // Registering during construction guarantees the listener sees the first context-available
    // event.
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
      // The inner null check stops two threads that both saw null from each creating a manager.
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
      // Set before the injection call so that a repeat of the listener callback does nothing.
      injected = true;
      ((EffectPictureSpecialDetailsActivityInjector) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }
}
