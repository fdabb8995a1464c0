/*
 * Injects ApplyPartnerActivity's dependencies through a Hilt activity component as soon as the
 * activity's context becomes available. The constructor registers a context-available listener,
 * and that listener calls inject(). inject() gets the component from a lazily built
 * ActivityComponentManager and passes the unwrapped activity to ApplyPartnerActivityInjector. The
 * injected flag makes injection a one-time step. The view-model factory override sends default
 * ViewModel creation through Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.ApplyPartnerActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * The three type parameters pass straight through to BaseMvpActivity. A subclass must be an
 * ApplyPartnerActivity, because inject() casts the unwrapped instance to that type.
 */
public abstract class Hilt_ApplyPartnerActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so that the unlocked first read in getActivityComponentManager sees a fully
    * constructed manager when another thread published it.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ApplyPartnerActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ApplyPartnerActivity.this.inject();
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

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so a repeated context dispatch skips injection, and an
         // injection that throws is not retried.
         this.injected = true;
         ((ApplyPartnerActivityInjector)this.generatedComponent()).injectMembers((ApplyPartnerActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
