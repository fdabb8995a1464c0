/*
 * Injects RemakeCallShowActivity's dependencies through a Hilt activity component when the
 * activity's context becomes available. The constructor's listener calls inject(). inject() gets
 * the component from a lazily built ActivityComponentManager and injects the unwrapped activity
 * via RemakeCallShowActivityInjector. The injected flag makes injection happen once per instance,
 * and default ViewModels are created through Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.RemakeCallShowActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_RemakeCallShowActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so that the first, unlocked check in getActivityComponentManager observes a
    * fully constructed manager.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_RemakeCallShowActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RemakeCallShowActivity.this.inject();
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
    * Both casts are resolved at run time. A component without RemakeCallShowActivityInjector, or
    * an unwrapped instance that is not a RemakeCallShowActivity, throws ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RemakeCallShowActivityInjector)this.generatedComponent()).injectMembers((RemakeCallShowActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
