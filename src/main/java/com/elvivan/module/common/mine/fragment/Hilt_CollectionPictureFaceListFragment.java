/*
 * Hooks the collected picture-face list fragment into Hilt injection on top of the shared MVP base
 * fragment. Attaching builds a context wrapper once through initializeComponentContext, then
 * inject fetches the component from the lazily created FragmentComponentManager and passes the
 * concrete fragment to its subcomponent. getContext and onGetLayoutInflater give out that wrapper,
 * so lookups and inflated views resolve against this fragment's component. ViewModels are created
 * through Hilt's fragment factory, and an attach to a second, different activity fails a state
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

import fragmentref.CollectionPictureFaceListFragmentSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CollectionPictureFaceListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Context wrapper built once on attach and then reused; the only value getContext ever returns
    * besides null.
    */
   public ContextWrapper componentContext;
   /**
    * Decided once from the host context when the wrapper is built; when true, getContext skips the
    * detached-null check.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   private void initializeComponentContext() {
      // Guarded by null so repeated attach calls and getContext keep the first wrapper rather than
      // rebuilding it.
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
      // Example: called before onAttach, super.getContext() is null and this flag is still false,
      // so the result is null.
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
      // Flag is set first, so the second of the two onAttach paths does not run injection again.
      if (!this.injected) {
         this.injected = true;
         ((CollectionPictureFaceListFragmentSubcomponent)this.generatedComponent()).injectMembers((CollectionPictureFaceListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built only after super.onAttach, when the base context is available.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the wrapped context and so can reach this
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
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the one now passed in, or the check below throws.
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
