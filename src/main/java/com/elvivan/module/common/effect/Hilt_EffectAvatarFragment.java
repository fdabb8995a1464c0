/*
 * Hooks Hilt dependency injection into a fragment subclass by wrapping the fragment's host
 * context. On attach, ensureComponentContext builds the wrapper once, then inject takes the
 * component from a lazily built FragmentComponentManager, casts it to
 * EffectAvatarFragment_GeneratedInjector and injects this instance once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and ViewModels come through Hilt's fragment
 * factory, so injected members exist only after onAttach has run.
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
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

import app.effect.injection.EffectAvatarFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EffectAvatarFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager shows a fully built manager
   * to threads that skip the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after the host context is gone.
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
    // Example: before the first attach both contexts are null, so this returns null; after a
    // detach with the flag true, the existing wrapper is returned.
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
      // Set before the injection call so that a second onAttach, through either overload, skips
      // injection.
      injected = true;
      ((EffectAvatarFragmentComponent) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Runs first so that super.getContext() is set when the wrapper is built.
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
    // A wrapper left from an earlier attach must belong to this same activity, because it is never
    // rebuilt; attaching to a different activity fails the state check.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
