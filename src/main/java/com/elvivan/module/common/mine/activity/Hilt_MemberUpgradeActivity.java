/*
 * Injects MemberUpgradeActivity's dependencies through a Hilt activity component when the
 * activity's context becomes available. The constructor's listener calls inject(). inject()
 * obtains the component via the lazily created ActivityComponentManager and injects the unwrapped
 * activity through MemberUpgradeActivityInjector. The injected flag limits injection to one run.
 * The ViewModel factory override places Hilt's activity factory over the default one.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.MemberUpgradeActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_MemberUpgradeActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * The listener has to be registered here, before the context is first made available. Otherwise
    * that first dispatch passes unnoticed and injection never runs.
    */
   public Hilt_MemberUpgradeActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MemberUpgradeActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the factory the superclass would return. View models that Hilt provides come from
      // the component, and other view models still fall back to the base factory.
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
    * Requires that the component implements MemberUpgradeActivityInjector and that the unwrapped
    * instance is a MemberUpgradeActivity; otherwise the casts throw ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MemberUpgradeActivityInjector)this.generatedComponent()).injectMembers((MemberUpgradeActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
