/*
 * Injects Hilt dependencies into an activity subclass when its context first becomes available. A
 * listener added in the constructor calls inject, which asks a lazily created
 * ActivityComponentManager for its component, casts it to
 * EffectPicturePreviewActivity_GeneratedInjector and injects this instance one time; ViewModels go
 * through Hilt's activity factory.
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

import app.effect.injection2.EffectPicturePreviewActivityInjector;

public abstract class Hilt_EffectPicturePreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EffectPicturePreviewActivity() {
    super();
    // Done here, not later, so that the listener is already registered when the activity
    // dispatches the context-available event.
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
    // Wraps the default factory so that Hilt ViewModels get dependencies while the others fall
    // back to it.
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
    // The flag is flipped first, so any further call returns without injecting.
    if (!injected) {
      injected = true;
      ((EffectPicturePreviewActivityInjector) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }
}
