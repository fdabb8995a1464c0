/*
 * Hooks the collected video-face list fragment into Hilt injection on top of the shared MVP base
 * fragment. On attach, initializeComponentContext wraps the host context once and inject then
 * passes the concrete fragment to the subcomponent taken from the lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater both expose the wrapper, so code
 * and inflated views resolve against this fragment's component. The default ViewModel factory runs
 * through Hilt's fragment factory, and attaching to a second, different activity is refused.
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

import fragmentref.CollectionVideoFaceListFragmentSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CollectionVideoFaceListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Wrapper built around the host context on first attach and kept for the fragment's lifetime.
    */
   public ContextWrapper componentContext;
   /**
    * Only written when the wrapper is built, so if it is true a wrapper exists for getContext to
    * return after detach.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   private void initializeComponentContext() {
      // The null guard makes this idempotent across both onAttach overloads and getContext.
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
      // Before onAttach the base context is null and this flag is false, so callers get null, the
      // same as an unattached fragment.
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
      // Set first so injection happens once even though both onAttach overloads call inject.
      if (!this.injected) {
         this.injected = true;
         ((CollectionVideoFaceListFragmentSubcomponent)this.generatedComponent()).injectMembers((CollectionVideoFaceListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Called after super.onAttach, when super.getContext() is the attached host and can be
      // wrapped.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get the wrapped context and so can reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // No wrapper yet means first attach and passes; an existing wrapper must belong to this same
      // activity, since it and the injected fields stay bound to it.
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
