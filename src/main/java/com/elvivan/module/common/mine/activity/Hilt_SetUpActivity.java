/*
 * Injects SetUpActivity's dependencies through a Hilt activity component when the activity's
 * context becomes available. The constructor registers the listener that calls inject(). inject()
 * obtains the component from an ActivityComponentManager created lazily under double-checked
 * locking. It then passes the unwrapped activity to SetUpActivityInjector. The injected flag keeps
 * injection to one run, and the ViewModel factory override puts Hilt's activity factory over the
 * default.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.SetUpActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_SetUpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   /**
    * Plain and unsynchronized. It is written by inject(), which runs from the context-available
    * callback, and it is set before injecting so a second dispatch does nothing.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_SetUpActivity() {
      // Registering here, before onCreate can make the context available, ensures the first
      // dispatch reaches inject().
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SetUpActivity.this.inject();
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
    * Needs a component that implements SetUpActivityInjector and an unwrapped instance that is a
    * SetUpActivity; otherwise the casts throw ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SetUpActivityInjector)this.generatedComponent()).injectMembers((SetUpActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
