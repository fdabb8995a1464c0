/*
 * Injects EquityCodeCenterActivity's dependencies through a Hilt activity component when the
 * activity's context becomes available. The constructor's listener triggers inject(). inject()
 * reaches the component through getActivityComponentManager, which builds the manager once. The
 * unwrapped activity then goes to EquityCodeCenterActivityInjector. The injected flag stops repeat
 * injection, and the ViewModel factory override layers Hilt's activity factory over the superclass
 * default.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.EquityCodeCenterActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_EquityCodeCenterActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_EquityCodeCenterActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EquityCodeCenterActivity.this.inject();
         }
      });
   }

   /**
    * Final, so subclasses cannot redirect it. The first call builds the manager and later calls
    * reuse it, so every lookup on this activity goes through the same manager.
    */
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

   /**
    * In this class it is called only from getActivityComponentManager, inside the lock, so it runs
    * once per instance. Subclasses may override it to supply a different manager.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((EquityCodeCenterActivityInjector)this.generatedComponent()).injectMembers((EquityCodeCenterActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
