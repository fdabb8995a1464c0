/*
 * Hilt base for VideoTemplateEditingActivity on top of BaseMvpActivity: once the context is available, the activity is
 * injected through VideoTemplateEditingInjector from its lazily built ActivityComponentManager.
 */
package com.elvivan.module.common.template.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.template.bridge.VideoTemplateEditingInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_VideoTemplateEditingActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading the manager outside componentLock see it only once it is
   * fully constructed.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Switched on before injectMembers, so a repeated inject() call returns without injecting again.
   */
  public boolean injected = false;

  public Hilt_VideoTemplateEditingActivity() {
    super();
    // Added in the constructor so injection runs when the context becomes available in onCreate,
    // ahead of any subclass onCreate code that relies on injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call and reused afterwards.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: Hilt ViewModels get injected dependencies, and others fall back
    // to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check under the lock keeps two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Invoked at most once per instance, from componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The cast assumes the component implements VideoTemplateEditingInjector and this instance
      // is a VideoTemplateEditingActivity.
      injected = true;
      ((VideoTemplateEditingInjector) generatedComponent()).injectMembers((VideoTemplateEditingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
