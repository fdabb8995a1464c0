/*
 * Connects the VIP center activity to Hilt dependency injection on top of the shared MVP base
 * activity. The constructor registers a context-available listener, so inject runs as soon as the
 * activity has a context and before subclass code can read injected fields. inject takes the
 * component from the lazily built ActivityComponentManager and hands the concrete
 * VIPCenterActivity to VipCenterActivityInjector. The default ViewModel factory is wrapped through
 * the same Hilt machinery.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.VipCenterActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_VIPCenterActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   /**
    * Written once under componentManagerLock and read without it; being volatile lets the unlocked
    * read in getComponentManager see a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject so a repeated context-available callback does not inject the fields a second
    * time.
    */
   public boolean injected = false;

   public Hilt_VIPCenterActivity() {
      this.registerInjectListener();
   }

   private void registerInjectListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Fires when the activity gets its context, which is before onCreate of subclasses.
            Hilt_VIPCenterActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Re-checked inside the lock because another thread may have created the manager while
            // this one waited, and a second manager would produce a second component.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((VipCenterActivityInjector)this.generatedComponent()).injectMembers((VIPCenterActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
