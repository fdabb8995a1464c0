/*
 * Hooks Hilt dependency injection into a fragment subclass through a wrapped host context. Each
 * onAttach overload builds the wrapper once in ensureComponentContext, then calls inject, which
 * gets the component from a lazily created FragmentComponentManager, casts it to
 * EffectAvatarListFragment_GeneratedInjector and injects this instance one time only. Code and
 * views inside the fragment see the wrapper through getContext and onGetLayoutInflater, and the
 * ViewModel factory is routed through Hilt.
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

import app.effect.injection.EffectAvatarListFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EffectAvatarListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager cachedComponentManager;

  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attaches never inject the same instance twice.
   */
  public boolean injected = false;

  /**
   * Does work only while the wrapper is null, so the first host context wins for the life of this
   * instance.
   */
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
    // Fast path skips the lock once a manager exists; the inner check stops two racing threads
    // from each creating one.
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
    // Returns null only when the host context is gone and the flag is false; otherwise the wrapper
    // is built if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EffectAvatarListFragmentComponent) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated here get a context wrapping the inflater's
    // context together with this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check holds when no wrapper exists yet or when the wrapper's activity is the one now
    // attaching; a reattach to another activity fails it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
