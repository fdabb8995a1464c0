/*
 * Injects PartnerRecruitmentActivity's dependencies through a Hilt activity component as soon as
 * the activity's context is available. The constructor registers the listener that calls inject().
 * inject() reaches the component via getActivityComponentManager, which builds the manager once,
 * and passes the unwrapped activity to PartnerRecruitmentActivityInjector. The injected flag stops
 * repeat injection, and the ViewModel factory override layers Hilt's activity factory over the
 * superclass default.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.PartnerRecruitmentActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_PartnerRecruitmentActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_PartnerRecruitmentActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PartnerRecruitmentActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Keeps the superclass factory as the delegate. Hilt supplies the view models it provides,
      // and every other view model is still created by the default factory.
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
    * In this class it is called only from getActivityComponentManager, under the lock, so it runs
    * once per instance. It stays overridable for subclasses that need another manager.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PartnerRecruitmentActivityInjector)this.generatedComponent()).injectMembers((PartnerRecruitmentActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
