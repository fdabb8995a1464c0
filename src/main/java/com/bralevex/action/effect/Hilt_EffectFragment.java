/*
 * Hooks Hilt injection into EffectFragment's lifecycle on top of BaseBindingFragment. Either
 * onAttach overload first builds a context wrapper, then injects once through the
 * EffectFragmentInjector taken from a lazily created component manager. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt wrappers, so code working from
 * this fragment sees its component.
 */
package com.bralevex.action.effect;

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

import fragmentinjector.EffectFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Base class for Hilt fragments. */
public abstract class Hilt_EffectFragment<VB extends ViewBinding>
    extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /** Context component reference. */
  public ContextWrapper contextWrapper;

  /**
   * Set from the get-context-fix flag when the wrapper is built; while true, getContext returns the
   * wrapper even though the base context is null.
   */
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injectOnce, so when both onAttach overloads run for one attach, injection still happens
   * only once.
   */
  public boolean injectedOnAttach = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops two threads each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Initializes {@code contextWrapper} if it hasn't been created yet. */
  public final void ensureComponentContext() {
    // Built once; later calls keep the first wrapper and get-context-fix flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injectedOnAttach) {
      injectedOnAttach = true;
      ((EffectFragmentInjector) generatedComponent())
          .injectMembers((EffectFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt context wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the cached wrapper and the injected
    // fields belong to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
