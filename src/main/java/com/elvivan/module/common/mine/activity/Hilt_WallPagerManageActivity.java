/*
 * Connects the wallpaper management activity to Hilt injection on top of the shared MVP base
 * activity. Registering a context-available listener in the constructor makes inject run once the
 * activity has a context, ahead of subclass code that reads injected fields. inject asks the
 * lazily created ActivityComponentManager for its component, casts it to
 * WallPagerManageActivityInjector and passes the concrete WallPagerManageActivity.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's activity factory,
 * with the base factory as fallback.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mine.actions.WallPagerManageActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_WallPagerManageActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   /**
    * Set at most once, under componentManagerLock; volatile so the first unlocked null check in
    * getComponentManager observes a completed manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before injecting, so any later call to inject is a no-op.
    */
   public boolean injected = false;

   public Hilt_WallPagerManageActivity() {
      this.registerInjectListener();
   }

   private void registerInjectListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_WallPagerManageActivity.this.inject();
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

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check inside the lock keeps two threads from each creating a manager, which
            // would give the activity two separate components.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WallPagerManageActivityInjector)this.generatedComponent()).injectMembers((WallPagerManageActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
