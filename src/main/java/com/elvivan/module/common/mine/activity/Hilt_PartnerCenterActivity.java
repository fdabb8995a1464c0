/*
 * Injects PartnerCenterActivity's dependencies through a Hilt activity component when the
 * activity's context becomes available. A listener registered by the constructor calls inject().
 * inject() gets the component from an ActivityComponentManager created once under a lock, then
 * injects the unwrapped activity via PartnerCenterActivityInjector. The injected flag blocks
 * repeat injection, and the ViewModel factory override adds Hilt's activity factory over the
 * default.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.PartnerCenterActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_PartnerCenterActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Registration happens here so the listener already exists when the context is first made
    * available. Registering later could skip injection entirely.
    */
   public Hilt_PartnerCenterActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PartnerCenterActivity.this.inject();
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
         // Flipped before injecting, so a later context dispatch does nothing, and an injection
         // that throws is not attempted again.
         this.injected = true;
         ((PartnerCenterActivityInjector)this.generatedComponent()).injectMembers((PartnerCenterActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
