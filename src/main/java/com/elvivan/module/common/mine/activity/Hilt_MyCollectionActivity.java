/*
 * Injects MyCollectionActivity's dependencies through a Hilt activity component. This base sits on
 * BaseBindingActivity and has only a view-binding type parameter. The constructor registers a
 * listener that calls inject() when the activity's context becomes available. inject() gets the
 * component from an ActivityComponentManager that is built once, then injects the unwrapped
 * activity via MyCollectionActivityInjector. The injected flag prevents repeats, and default
 * ViewModels use Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.MyCollectionActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_MyCollectionActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so that the lock-free read in getActivityComponentManager only ever sees a
    * fully built manager or null.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_MyCollectionActivity() {
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Public and final, so subclasses cannot replace it. Calling it again only registers another
    * listener, and the injected flag turns that listener into a no-op.
    */
   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MyCollectionActivity.this.inject();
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
         this.injected = true;
         ((MyCollectionActivityInjector)this.generatedComponent()).injectMembers((MyCollectionActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
