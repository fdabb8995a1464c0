/*
 * Provides Hilt injection for UnlockAllWallPagerPayActivity on top of BaseMvpActivity. The
 * constructor registers a context-available listener that calls injectMembers. That method gets
 * the activity component from the lock-guarded, lazily built ActivityComponentManager. It then
 * casts the component to UnlockAllWallPagerPayActivityInjector and injects the subclass once.
 * generatedComponent and the Hilt ViewModel factory both rely on that one cached manager.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.UnlockAllWallPagerPayActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_UnlockAllWallPagerPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lock-free null check sees a fully initialized manager after assignment.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents injecting fields a second time if the context-available callback runs again.
     */
    public boolean injected = false;

    public Hilt_UnlockAllWallPagerPayActivity() {
        // The listener is added in the constructor so it is in place before context availability
        // is dispatched.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UnlockAllWallPagerPayActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass ViewModel factory as Hilt's delegate for ViewModels requested from
        // this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Rechecking under the lock means exactly one manager is stored even under
                // concurrent first access.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Subclasses may override this. componentManager still invokes it only once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Flipped before injecting, so a nested call during injection returns at the check
            // above.
            this.injected = true;
            ((UnlockAllWallPagerPayActivityInjector) this.generatedComponent()).injectMembers((UnlockAllWallPagerPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
