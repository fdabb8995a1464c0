/*
 * Injects FaceVerificationActivity's dependencies through a Hilt activity component once the
 * activity's context is available. The constructor registers the listener that triggers inject().
 * inject() gets the component from an ActivityComponentManager built lazily under double-checked
 * locking. It then hands the unwrapped activity to FaceVerificationActivityInjector. The injected
 * flag prevents repeat injection, and default ViewModels come from Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.FaceVerificationActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_FaceVerificationActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile because getActivityComponentManager reads it without the lock. Without
    * volatile, a thread could see a manager that is only partly constructed.
    */
   public volatile ActivityComponentManager activityComponentManager;
   /**
    * A dedicated final monitor, so every thread builds the manager under the same lock without
    * synchronizing on the activity itself.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_FaceVerificationActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FaceVerificationActivity.this.inject();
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
         // Set before the call, so re-entry or a later context dispatch skips injection, and a
         // failed injection stays marked as done.
         this.injected = true;
         ((FaceVerificationActivityInjector)this.generatedComponent()).injectMembers((FaceVerificationActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
