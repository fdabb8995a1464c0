/*
 * Hooks the collected picture-singing list fragment into Hilt injection on top of the shared MVP
 * base fragment. Each onAttach overload first builds the context wrapper once, then calls inject,
 * which casts the component from the lazily created FragmentComponentManager to its subcomponent
 * and injects the concrete fragment. The wrapper is what getContext returns and what the layout
 * inflater is cloned with, tying code and views to this fragment's component. ViewModel creation
 * goes through Hilt's fragment factory, and reattaching to another activity fails a state check.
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

import fragmentref.CollectionPictureSingingListFragmentSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CollectionPictureSingingListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Holds the wrapped host context from the first attach onward; getContext and the attach check
    * both read it.
    */
   public ContextWrapper componentContext;
   /**
    * Assigned alongside the wrapper, so when true getContext returns the stored wrapper even after
    * the fragment is detached.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   private void initializeComponentContext() {
      // Once set, the wrapper is never rebuilt, so later calls return early.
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
      // Null base context with the flag still false, as before the first attach, yields null
      // rather than a wrapper around nothing.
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
      // Set ahead of injection, making any repeat call from the other attach overload a no-op.
      if (!this.injected) {
         this.injected = true;
         ((CollectionPictureSingingListFragmentSubcomponent)this.generatedComponent()).injectMembers((CollectionPictureSingingListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // super.onAttach must run first so super.getContext() is non-null when the wrapper is
      // created.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone keeps the base inflater's configuration but swaps in a wrapper, so inflated
      // views can reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // The first attach finds no wrapper and passes; a later attach to a different activity
      // fails, because the wrapper and injected fields belong to the first.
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
