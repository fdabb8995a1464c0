/*
 * Injects MyTeamActivity's dependencies through a Hilt activity component once the activity's
 * context is available. The listener registered in the constructor calls inject(). inject()
 * fetches the component through the lazily built ActivityComponentManager and passes the unwrapped
 * activity to MyTeamActivityInjector. A flag keeps injection to one run. The ViewModel factory
 * override routes default creation through Hilt's activity factory.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.MyTeamActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * Only the view-binding type is generic; it passes through to BaseBindingActivity. A subclass must
 * be a MyTeamActivity, because inject() casts the unwrapped instance to that type.
 */
public abstract class Hilt_MyTeamActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_MyTeamActivity() {
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MyTeamActivity.this.inject();
         }
      });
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
         // Set before the injector call, so a second context dispatch or a re-entrant call returns
         // without injecting again.
         this.injected = true;
         ((MyTeamActivityInjector)this.generatedComponent()).injectMembers((MyTeamActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
