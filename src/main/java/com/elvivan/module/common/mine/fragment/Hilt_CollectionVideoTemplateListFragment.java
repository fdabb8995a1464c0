/*
 * Hooks the collected video-template list fragment into Hilt injection on top of the shared MVP
 * base fragment. Attaching builds the context wrapper once in initializeComponentContext, and
 * inject then hands the concrete fragment to the subcomponent taken from the lazily created
 * FragmentComponentManager. The wrapper is what getContext returns and what the layout inflater is
 * cloned with, so code and inflated views resolve against this fragment's component. ViewModels
 * come from Hilt's fragment factory, and a later attach to a different activity fails a state
 * check.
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

import fragmentref.CollectionVideoTemplateListFragmentSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CollectionVideoTemplateListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Wrapped host context created on the first attach; read by getContext and by the activity
    * check in onAttach.
    */
   public ContextWrapper componentContext;
   /**
    * Set only with the wrapper, so when true getContext can return the stored wrapper after
    * detach.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   private void initializeComponentContext() {
      // Returns early after the first build, so every caller shares one wrapper.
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
      // Null base context with the flag still false, as before onAttach, gives null instead of a
      // wrapper around null.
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
      // Flag set before injecting so the second onAttach path skips injection.
      if (!this.injected) {
         this.injected = true;
         ((CollectionVideoTemplateListFragmentSubcomponent)this.generatedComponent()).injectMembers((CollectionVideoTemplateListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // After super.onAttach the base context is set, which the wrapper needs.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater keeps the base settings but uses the wrapper, letting inflated views
      // reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // First attach has no wrapper and passes; a later one must target the same activity or
      // checkState throws.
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
