/*
 * Injects RemakeWallPagerActivity's dependencies through a Hilt activity component once the
 * activity's context is available. The listener registered in the constructor calls inject().
 * inject() takes the component from an ActivityComponentManager built once under a lock and
 * injects the unwrapped activity via RemakeWallPagerActivityInjector. The injected flag prevents
 * repeats, and the ViewModel factory override routes default creation through Hilt's activity
 * factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.RemakeWallPagerActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * The type parameters go unchanged to BaseMvpActivity. A subclass must be a
 * RemakeWallPagerActivity, because inject() casts the unwrapped instance to that type.
 */
public abstract class Hilt_RemakeWallPagerActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_RemakeWallPagerActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RemakeWallPagerActivity.this.inject();
         }
      });
   }

   /**
    * Final, and it delegates to the manager. The first call creates the manager, so later calls
    * reach the same one.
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

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so a repeated context dispatch leaves the already
         // injected fields untouched.
         this.injected = true;
         ((RemakeWallPagerActivityInjector)this.generatedComponent()).injectMembers((RemakeWallPagerActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
