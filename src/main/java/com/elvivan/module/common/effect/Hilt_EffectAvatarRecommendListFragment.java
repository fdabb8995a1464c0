/*
 * Lets Hilt inject dependencies into a fragment subclass by giving it a wrapped host context.
 * ensureComponentContext creates that wrapper once on attach, and inject then asks a lazily built
 * FragmentComponentManager for its component, casts it to
 * EffectAvatarRecommendListFragmentComponent and injects this instance, guarded by a
 * flag. getContext, onGetLayoutInflater and the ViewModel factory all expose the Hilt-aware
 * versions, so injected members are usable only after onAttach.
 */
package com.elvivan.module.common.effect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

import app.effect.injection.EffectAvatarRecommendListFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EffectAvatarRecommendListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile, paired with componentManagerLock, so that lazy creation is published whole to other
   * threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Taken from the host context along with the wrapper; when true, getContext returns the wrapper
   * even once the host context is null.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: with no host context and the flag false this gives null, while with the flag true
    // it gives the previously built wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt ViewModels receive their dependencies and all
    // others still come from the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting, so later attaches return without injecting again.
      injected = true;
      ((EffectAvatarRecommendListFragmentComponent) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Must come first so that super.getContext() is available when the wrapper is made.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper is never rebuilt, so a later attach must be to the same activity it came from,
    // or the state check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
