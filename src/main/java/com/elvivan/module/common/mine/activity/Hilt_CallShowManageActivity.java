/*
 * Injects CallShowManageActivity's dependencies through a Hilt activity component when the
 * activity's context becomes available. The constructor registers a context-available listener,
 * and that listener calls inject(). The component comes from an ActivityComponentManager that is
 * created once under a lock and then reused. The injected flag keeps injection to a single run per
 * instance. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.CallShowManageActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_CallShowManageActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Registering in the constructor puts the listener in place before the context is first made
    * available. A later registration could miss that dispatch and leave the fields uninjected.
    */
   public Hilt_CallShowManageActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CallShowManageActivity.this.inject();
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

   /**
    * Both casts are checked only at run time. If the component does not implement
    * CallShowManageActivityInjector, or the unwrapped instance is not a CallShowManageActivity,
    * the call fails with ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CallShowManageActivityInjector)this.generatedComponent()).injectMembers((CallShowManageActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
