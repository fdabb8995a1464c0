/*
 * Injects ContactServiceActivity's dependencies through a Hilt activity component. This base
 * extends BaseBindingActivity rather than the MVP base. When the activity's context becomes
 * available, the registered listener calls inject(). inject() builds or reuses the
 * ActivityComponentManager, casts its component to ContactServiceActivityInjector and injects the
 * unwrapped activity. The injected flag makes this happen once, and default ViewModel creation
 * goes through Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.ContactServiceActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_ContactServiceActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ContactServiceActivity() {
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Public and final, so subclasses can call it but cannot replace it. Calling it a second time
    * only adds another listener, and that listener's inject() does nothing once injected is true.
    */
   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ContactServiceActivity.this.inject();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking so the manager is created only once.
      if (this.activityComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = this.createComponentManager();
            }
         }
      }
      return this.activityComponentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Flipped before injecting, so the component is asked to inject at most once per
         // instance, even if the context becomes available again.
         this.injected = true;
         ((ContactServiceActivityInjector)this.generatedComponent()).injectMembers((ContactServiceActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
