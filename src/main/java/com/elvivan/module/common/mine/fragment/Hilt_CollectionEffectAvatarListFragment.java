/*
 * Hooks the collected effect-avatar list fragment into Hilt injection on top of the shared MVP
 * base fragment. On attach, initializeComponentContext wraps the host context once, then inject
 * takes the component from the lazily created FragmentComponentManager and hands the concrete
 * fragment to its subcomponent. getContext and onGetLayoutInflater give out the wrapped context,
 * so code and inflated views see a context tied to this fragment's component. The default
 * ViewModel factory goes through the same component, and reattaching to a different activity is
 * rejected.
 */
package com.elvivan.module.common.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentref.CollectionEffectAvatarListFragmentSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CollectionEffectAvatarListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Wrapper around the host context, built on the first attach and kept afterwards; getContext
    * returns it in place of the raw context.
    */
   public ContextWrapper componentContext;
   /**
    * Only assigned together with componentContext, so when it is true a wrapper already exists and
    * getContext keeps returning it after detach.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   private void initializeComponentContext() {
      // The null check turns later calls from the other onAttach overload or from getContext into
      // no-ops.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public Context getContext() {
      // Before the first attach super.getContext() is null and the flag is still false, so callers
      // get null instead of a wrapper around a null context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Set before injecting so that when both onAttach overloads run, the fields are injected
      // only once.
      if (!this.injected) {
         this.injected = true;
         ((CollectionEffectAvatarListFragmentSubcomponent)this.generatedComponent()).injectMembers((CollectionEffectAvatarListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach so super.getContext() is non-null when the wrapper is built.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning keeps the base inflater's settings while letting views inflated here reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // On the first attach the wrapper is still null and the check passes; later the wrapper must
      // lead back to the same activity, since it and the injected fields stay bound to the first
      // one.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
